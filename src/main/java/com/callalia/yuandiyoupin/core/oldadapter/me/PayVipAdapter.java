/*
 * Shows a list of VIP level cards and highlights one of them. The single selection is an adapter
 * position held in selPosition. A caller changes it through setSelPosition, which rebinds every
 * row, and convert paints each card in the selected or unselected colour scheme.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.me.PayVipBean;

public class PayVipAdapter extends BaseQuickAdapter<PayVipBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int selPosition = 0;


    public PayVipAdapter() {
        super(R.layout.item_list_pay_vip);
    }

    /**
     * Returns the stored index as is, without checking it against the current item count.
     */
    public int getSelPosition() {
        return selPosition;
    }

    /**
     * A full refresh is needed because the previously highlighted row must also be repainted.
     * Rebinding only the new row would leave two cards highlighted.
     */
    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final PayVipBean item) {

        helper.setText(R.id.tv_money,item.getUp_level_money());
        helper.setText(R.id.tv_title,item.getLevel_name());
        helper.setText(R.id.tv_content,item.getRemark());

        CardView cv_bg = helper.getView(R.id.cv_bg);
        TextView tv_money = helper.getView(R.id.tv_money);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_yang = helper.getView(R.id.tv_yang);


        // Rows are compared by adapter position, not by bean, so changing the list without
        // resetting selPosition moves the highlight to whichever item now sits there.
        if(selPosition == helper.getAdapterPosition()){
            // Both branches set the background and all four text colours, so a recycled card never
            // keeps the colours of its previous row.
            cv_bg.setCardBackgroundColor(getContext().getResources().getColor(R.color.coloredcfaa));
            tv_money.setTextColor(getContext().getResources().getColor(R.color.color1B0200));
            tv_title.setTextColor(getContext().getResources().getColor(R.color.color1B0200));
            tv_yang.setTextColor(getContext().getResources().getColor(R.color.color1B0200));
            tv_content.setTextColor(getContext().getResources().getColor(R.color.color6E594A));
        }else {
            cv_bg.setCardBackgroundColor(getContext().getResources().getColor(R.color.color313344));
            tv_money.setTextColor(getContext().getResources().getColor(R.color.colorFFEDB8));
            tv_title.setTextColor(getContext().getResources().getColor(R.color.colorFFEDB8));
            tv_yang.setTextColor(getContext().getResources().getColor(R.color.colorFFEDB8));
            tv_content.setTextColor(getContext().getResources().getColor(R.color.color9596A5));
        }

    }
}
