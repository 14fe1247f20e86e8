/*
 * Renders brokerage asset records from ZiChanBean.ListBean, showing the remark, amount and
 * creation date. The amount view is put in the selected state for one operation type.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.ZiChanBean;

public class BrokerageAssetAdapter extends BaseQuickAdapter<ZiChanBean.ListBean, BaseViewHolder> {


    public BrokerageAssetAdapter() {
        super(R.layout.item_list_brokerage_asset);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZiChanBean.ListBean item) {
        helper.setText(R.id.tv_remark, item.getRemark());
        helper.setText(R.id.tv_price, item.getAmount());
        helper.setText(R.id.tv_time, item.getCre_date());
        TextView tv_price = helper.getView(R.id.tv_price);
        // Only op_type "1" selects the price view. Every other value unselects it, so the layout's
        // selected styling follows the record type.
        if (item.getOp_type().equals("1")) {
            tv_price.setSelected(true);
        } else {
            tv_price.setSelected(false);
        }
    }

}
