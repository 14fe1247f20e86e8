/*
 * Lists transaction records, one row per purchase with the buyer's name, the purchase time and the
 * quantity, each passed straight to its text view without formatting.
 */
package com.callalia.yuandiyoupin.core.oldadapter.goods;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.TransactionRecordBean;

public class DealNotesAdapter extends BaseQuickAdapter<TransactionRecordBean, BaseViewHolder> {

    public DealNotesAdapter() {
        super(R.layout.item_list_deal_notes);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionRecordBean item) {
        helper.setText(R.id.tv_name, item.getBuyer_name());
        helper.setText(R.id.tv_time, item.getBuy_time());
        helper.setText(R.id.tv_num, item.getNum());
    }
}
