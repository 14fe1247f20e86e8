/*
 * Shows refund reasons as plain strings, each prefixed with a 1-based number.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;

public class RefundReasonAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public RefundReasonAdapter() {
        super(R.layout.item_list_after_reason);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // The displayed number is the row position plus one, so the reason at position 0 reads
        // "1.", for example "1.Damaged".
        helper.setText(R.id.tv_name,(helper.getPosition()+1)+"."+item);

    }
}
