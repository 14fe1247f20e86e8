/*
 * Shows the goods of a shop order read-only: name, spec, quantity prefixed with x (goods_num 2
 * shows x2), price as given, and thumbnail. It binds the same ShopOrderDetailBean.OrderGoodsBean
 * type as OrderGoodsShip1Adapter, but with no input field and no click ids.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopOrderDetailBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

public class OrderGoodsShipAdapter  extends BaseQuickAdapter<ShopOrderDetailBean.OrderGoodsBean, BaseViewHolder> {


    public OrderGoodsShipAdapter() {
        super(R.layout.item_list_order_goods_ship);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopOrderDetailBean.OrderGoodsBean bean) {
        holder.setText(R.id.tv_goods_name,bean.getGoods_name());
        holder.setText(R.id.tv_goods_spec,bean.getGoods_spec_price_name());
        holder.setText(R.id.tv_goods_num,"x"+bean.getGoods_num());
        holder.setText(R.id.tv_price,bean.getGoods_price());
        ImageLoadUtils.loadImage(holder.getView(R.id.iv_image),bean.getGoods_thumb());
    }
}
