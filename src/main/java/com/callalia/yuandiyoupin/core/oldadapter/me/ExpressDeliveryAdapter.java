/*
 * Shows one card per shipment in a logistics result: goods count, status, carrier and tracking
 * number, and a horizontal strip of the shipment's goods drawn by a nested
 * ExpressDeliveryItemAdapter. The tracking link and the tv_4 action are registered for child
 * clicks. Each of them is shown or hidden from the bean's tracking number and order status.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.LogisticsBean;

public class ExpressDeliveryAdapter extends BaseQuickAdapter<LogisticsBean.GoodsBeanX, BaseViewHolder> {

    public ExpressDeliveryAdapter() {
        super(R.layout.item_list_express_delivery);
        addChildClickViewIds(R.id.tv_cakan, R.id.tv_4);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean.GoodsBeanX item) {
        helper.setText(R.id.tv_num, "共" + item.getGoods_num() + "件商品");
        helper.setText(R.id.tv_status, item.getOrder_status_sn());
        helper.setText(R.id.tv_no, item.getExpress_name() + "：" + item.getTracking_number());

        RecyclerView list_content = helper.getView(R.id.list_content);
        // A grid with one span laid out horizontally makes the goods scroll sideways in a single
        // row.
        list_content.setLayoutManager(new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false));
        // A fresh inner adapter on each bind means addData starts from an empty list, so goods
        // from a shipment bound earlier are never added to.
        ExpressDeliveryItemAdapter adapter = new ExpressDeliveryItemAdapter();
        list_content.setAdapter(adapter);
        adapter.addData(item.getGoods());

        // TextUtils.isEmpty treats null and "" alike, and either one hides both the carrier line
        // and the tracking link.
        if (TextUtils.isEmpty(item.getTracking_number())) {
            helper.setGone(R.id.tv_no, true);
            helper.setGone(R.id.tv_cakan, true);
        } else {
            helper.setGone(R.id.tv_no, false);
            helper.setGone(R.id.tv_cakan, false);
        }

        // tv_4 is visible only when order_status is exactly "2".
        if (item.getOrder_status().equals("2")) {
            helper.setGone(R.id.tv_4, false);
        } else {
            helper.setGone(R.id.tv_4, true);
        }

    }

}
