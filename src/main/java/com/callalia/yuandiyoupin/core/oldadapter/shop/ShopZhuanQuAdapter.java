/*
 * Binds category rows, showing each CatelistBean's image and name.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.indexout.CatelistBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

public class ShopZhuanQuAdapter extends BaseQuickAdapter<CatelistBean, BaseViewHolder> {
    public ShopZhuanQuAdapter() {
        super(R.layout.item_list_shop_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, CatelistBean item) {
        ImageLoadUtils.loadImage(helper.getView(R.id.iv_pic), item.getImg());
        // The name goes to tv_text under the image loaded from getImg.
        helper.setText(R.id.tv_text, item.getName());
    }
}
