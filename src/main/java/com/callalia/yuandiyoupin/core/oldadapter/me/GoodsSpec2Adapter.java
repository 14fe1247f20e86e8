/*
 * Draws a list of spec names in which one row, held by selPosition, is marked: its text is
 * selected and its background is white, while every other row gets the f6 colour. The selection
 * starts at 0, so the first row is marked before any tap.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopAddGoodsSpecBean;

public class GoodsSpec2Adapter extends BaseQuickAdapter<ShopAddGoodsSpecBean, BaseViewHolder> {

    private int selPosition = 0;

    public GoodsSpec2Adapter() {
        super(R.layout.item_list_goods_spec2);
    }

    public int getSelPosition() {
        return selPosition;
    }

    /**
     * Redrawing every row clears the mark on the old row and sets it on the new one. For example,
     * moving from 0 to 2 rebinds rows 0 and 2 along with the rest. No range check is made, so a
     * value such as -1 leaves no row marked.
     */
    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopAddGoodsSpecBean item) {
        helper.setText(R.id.tv_item, item.getName());
        TextView tv_item = helper.getView(R.id.tv_item);
        LinearLayout ly_1 = helper.getView(R.id.ly_1);
        // The mark is matched against the holder's position, so the value set must use the same
        // numbering as the rows.
        if (selPosition == helper.getPosition()) {
            tv_item.setSelected(true);
            ly_1.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        } else {
            ly_1.setBackgroundColor(getContext().getResources().getColor(R.color.f6));
            tv_item.setSelected(false);
        }
    }

}
