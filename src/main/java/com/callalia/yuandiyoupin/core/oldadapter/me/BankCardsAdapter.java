/*
 * Shows each saved bank card with its bank name and a masked number that keeps only the last four
 * characters of cart_no.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.accountin.BankCardBean;

public class BankCardsAdapter extends BaseQuickAdapter<BankCardBean, BaseViewHolder> {

    FragmentActivity activity;

    public BankCardsAdapter(FragmentActivity activity) {
        super(R.layout.item_list_bank_card);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardBean item) {
        helper.setText(R.id.tv_bank_name, item.getBank_name());
        // Numbers shorter than four characters show no masked text.
        if (item.getCart_no().length() >= 4) {
            // Keeps the final four characters after a fixed mask: substring runs from length minus
            // four up to length. For example, cart_no "6222021234" gives "**** **** **** 1234".
            helper.setText(R.id.tv_bank_code_pre, "**** **** **** ".concat(item.getCart_no().substring(item.getCart_no().length() - 4, item.getCart_no().length())));
        } else {
            // Setting an empty string also clears any text a recycled row may still hold.
            helper.setText(R.id.tv_bank_code_pre, "");
        }
    }
}
