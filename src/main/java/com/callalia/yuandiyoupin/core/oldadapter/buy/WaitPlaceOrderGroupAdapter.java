/*
 * Lists the shops of an order, each row with the shop name, the shop image and a nested vertical
 * list of its goods. Unlike the place-order group rows it has no note field, so nothing is written
 * back into the beans.
 */
package com.callalia.yuandiyoupin.core.oldadapter.buy;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

public class WaitPlaceOrderGroupAdapter extends BaseQuickAdapter<BuyInfoResultBean.GoodsBeanX, BaseViewHolder> {

    public WaitPlaceOrderGroupAdapter() {
        super(R.layout.item_list_wait_place_order_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyInfoResultBean.GoodsBeanX item) {
        helper.setText(R.id.tv_shop_name, item.getShop_name());
        ImageLoadUtils.loadImage(helper.getView(R.id.iv_pic), item.getShop_thumb());

        RecyclerView recyclerView = helper.getView(R.id.list_goods);
        // A new layout manager and child adapter are set on every bind, replacing whatever the
        // recycled row showed before.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new WaitPlaceOrderChildAdapter(item.getGoods()));

    }
}
