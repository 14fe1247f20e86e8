/*
 * Binds each goods entry of a shop to a row that shows its name, its subhead as the spec line, its
 * price and its thumbnail image.
 */
package com.callalia.yuandiyoupin.core.oldadapter.near;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

public class NearShopGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public NearShopGoodsAdapter(){
        super(R.layout.item_list_near_shop_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean item) {

        holder.setText(R.id.tv_goods_name,item.getName());
        holder.setText(R.id.tv_goods_spec,item.getSubhead());
        // The price is shown as the bean supplies it, with no currency sign or decimal formatting
        // added in this adapter.
        holder.setText(R.id.tv_price,item.getPrice());

        ImageLoadUtils.loadImage(holder.getView(R.id.iv_image),item.getThumb());
    }
}
