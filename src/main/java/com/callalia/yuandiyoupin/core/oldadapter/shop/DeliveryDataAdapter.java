/*
 * Lists DateTimeBean date labels and highlights one row chosen by index. setSelPosition stores the
 * index and redraws every row, and convert compares it with each row's adapter position to pick a
 * grey or a white background.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.orderout.DateTimeBean;

public class DeliveryDataAdapter extends BaseQuickAdapter<DateTimeBean, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no date is highlighted until a row is selected.
     */
    private int selPosition = -1;

    public DeliveryDataAdapter() {
        super(R.layout.item_list_delivery_data);
    }

    public int getSelPosition() {
        return selPosition;
    }

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, DateTimeBean item) {
        TextView tv_item = helper.getView(R.id.tv_item);
        tv_item.setText(item.getData());
        if (selPosition == helper.getAdapterPosition()) {
            tv_item.setBackgroundColor(getContext().getResources().getColor(R.color.Colorf7f8fa));
        } else {
            tv_item.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        }
    }
}
