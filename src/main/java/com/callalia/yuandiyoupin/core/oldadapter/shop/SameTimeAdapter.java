/*
 * Shows a list of time strings with one row highlighted by position. The highlighted row gets the
 * bg_buy_time drawable and every other row is white.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;

public class SameTimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SameTimeAdapter() {
        super(R.layout.item_list_same_time);
    }

    /**
     * -1 matches no adapter position, so nothing starts highlighted.
     */
    private int selPosition = -1;

    public int getSelPosition() {
        return selPosition;
    }

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
        // A full refresh clears the old highlight and draws the new one.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv_time);
        textView.setText(item);
        // The white branch is needed because recycled views would otherwise keep the drawable.
        if (selPosition == helper.getAdapterPosition()) {
            textView.setBackgroundResource(R.drawable.bg_buy_time);
        } else {
            textView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        }
    }
}
