/*
 * Shows the goods of one shop inside an order being placed, with name, spec, price, quantity and
 * thumbnail per row, over the list handed to the constructor. The group adapter creates one of
 * these for each shop row.
 */
package com.callalia.yuandiyoupin.core.oldadapter.buy;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

import java.util.List;

public class PlaceOrderChildAdapter extends BaseQuickAdapter<BuyInfoResultBean.GoodsBeanX.GoodsBean, BaseViewHolder> {

    public PlaceOrderChildAdapter(List<BuyInfoResultBean.GoodsBeanX.GoodsBean> list) {
        super(R.layout.item_list_place_order_child, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyInfoResultBean.GoodsBeanX.GoodsBean item) {
        helper.setText(R.id.tv_name, item.getGoods_name());
        helper.setText(R.id.tv_guige, item.getSpec_name());
        helper.setText(R.id.tv_price, item.getGoods_price());
        // The quantity is prefixed with a multiplication sign, so a count of 3 reads "×3".
        helper.setText(R.id.tv_num, "×" + item.getGoods_num());
        ImageLoadUtils.loadImage(helper.getView(R.id.iv_pic), item.getGoods_thumb());
    }

}
