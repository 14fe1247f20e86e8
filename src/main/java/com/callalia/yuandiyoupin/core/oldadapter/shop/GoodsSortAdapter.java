/*
 * Drives the left-hand category list, where at most one row is marked as selected. setSelPosition
 * records the index and redraws all rows. convert then shows the indicator, the selected text
 * state and the grey background only on the row whose position matches.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.orderin.GoodsCategoryLeft;

public class GoodsSortAdapter extends BaseQuickAdapter<GoodsCategoryLeft, BaseViewHolder> {

    /**
     * Starts at 0, so the first category is highlighted before any tap, unlike the delivery lists,
     * which start at -1.
     */
    private int selPosition = 0;

    public GoodsSortAdapter() {
        super(R.layout.item_list_category_left);
    }

    public int getSelPosition() {
        return selPosition;
    }

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, GoodsCategoryLeft item) {
        helper.setText(R.id.tv_item, item.getName());
        TextView textView = helper.getView(R.id.tv_item);
        LinearLayout layout = helper.getView(R.id.ly_1);
        // Position is read with getPosition. Both branches reset every styled view, so a recycled
        // row loses any old highlight.
        if (selPosition == helper.getPosition()) {
            helper.setVisible(R.id.iv_selected, true);
            textView.setSelected(true);
            layout.setBackgroundColor(getContext().getResources().getColor(R.color.f6));
        } else {
            helper.setVisible(R.id.iv_selected, false);
            textView.setSelected(false);
            layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        }
    }
}
