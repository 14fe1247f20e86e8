/*
 * Works as the same single-selection spec list as GoodsSpec2Adapter, but with its own layout. Only
 * the text view's selected state changes; the row background is left to the layout.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopAddGoodsSpecBean;

public class GoodsSpec3Adapter extends BaseQuickAdapter<ShopAddGoodsSpecBean, BaseViewHolder> {

    private int selPosition = 0;

    public GoodsSpec3Adapter() {
        super(R.layout.item_list_goods_spec3);
    }

    public int getSelPosition() {
        return selPosition;
    }

    /**
     * Any int is accepted. The full redraw moves the mark, and a value with no matching row marks
     * none.
     */
    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopAddGoodsSpecBean item) {
        helper.setText(R.id.tv_item, item.getName());
        TextView tv_item = helper.getView(R.id.tv_item);

        if (selPosition == helper.getPosition()) {
            tv_item.setSelected(true);
        } else {
            tv_item.setSelected(false);
        }
    }

}
