/*
 * Binds shop window rows with each ShopWindowBean's thumbnail and price.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.ShopWindowBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

public class ShopWindowAdapter extends BaseQuickAdapter<ShopWindowBean, BaseViewHolder> {
    public ShopWindowAdapter() {
        super(R.layout.item_list_shop_window);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopWindowBean item) {
        ImageLoadUtils.loadImage(helper.getView(R.id.iv_image),item.getThumb());
        // Only thumb and price are read from the bean.
        helper.setText(R.id.tv_price,item.getPrice());
    }
}
