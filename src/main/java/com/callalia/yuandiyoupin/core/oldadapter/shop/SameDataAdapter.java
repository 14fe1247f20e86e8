/*
 * Shows a list of SameTimeBean dates with one row highlighted by position. The highlighted
 * position is kept in selPosition and changed through setSelPosition.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.orderout.SameTimeBean;

public class SameDataAdapter extends BaseQuickAdapter<SameTimeBean, BaseViewHolder> {
    public SameDataAdapter() {
        super(R.layout.item_list_same_data);
    }

    /**
     * -1 matches no adapter position, so no row is highlighted until a position is set.
     */
    private int selPosition = -1;

    public int getSelPosition() {
        return selPosition;
    }

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
        // Rebinding every row restyles both the previously highlighted row and the new one.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SameTimeBean item) {
        TextView textView = helper.getView(R.id.tv_item);
        textView.setText(item.getData());
        // Both branches set the background, so a recycled view never keeps another row's
        // highlight.
        if (selPosition == helper.getAdapterPosition()) {
            textView.setBackgroundColor(getContext().getResources().getColor(R.color.Colorf7f8fa));
        } else {
            textView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        }
    }
}
