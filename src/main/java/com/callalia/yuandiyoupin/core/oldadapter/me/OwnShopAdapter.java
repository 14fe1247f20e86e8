/*
 * Binds a shop row: it loads the thumbnail and fills in the name, address and turnover text.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.near.ShopBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

public class OwnShopAdapter extends BaseQuickAdapter<ShopBean,BaseViewHolder>{

    public OwnShopAdapter() {
        super(R.layout.item_own_shop);

    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopBean item) {

        ImageLoadUtils.loadImage(helper.getView(R.id.iv_pic), item.getThumb());
        helper.setText(R.id.tv_name,item.getShop_name());
        // The total is inserted as raw text with no number formatting, so "1200.5" shows as
        // "营业额：1200.5元".
        helper.setText(R.id.tv_description, "营业额："+item.getTotal()+"元");
        helper.setText(R.id.tv_address,item.getAddress());


    }
}
