/*
 * Lists plain time strings with at most one highlighted row. The index set through setSelPosition
 * is compared with each row's adapter position during convert.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;

public class DeliveryTimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at -1, so no time is highlighted at first. setSelPosition redraws every row because
     * the previously selected row must also be rebound to lose its highlight.
     */
    private int selPosition = -1;

    public DeliveryTimeAdapter() {
        super(R.layout.item_list_delivery_time);
    }

    public int getSelPosition() {
        return selPosition;
    }

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_time = helper.getView(R.id.tv_time);

        tv_time.setText(item);

        if (selPosition == helper.getAdapterPosition()) {
            tv_time.setBackgroundResource(R.drawable.bg_buy_time);
        } else {
            tv_time.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        }

    }
}
