/*
 * Binds sign-in records to a row layout, showing each record's date on one text view whose
 * background marks whether that day is signed.
 */
package com.callalia.yuandiyoupin.core.oldadapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.SignBean;

public class SignItemBottomAdapter extends BaseQuickAdapter<SignBean.ListBean, BaseViewHolder> {

    public SignItemBottomAdapter() {
        super(R.layout.item_list_sign_item_bottom);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignBean.ListBean item) {
        TextView textView = helper.getView(R.id.tv_text);
        textView.setText(item.getSign_date());
        // Only an is_sign of exactly 1 picks the first background; 0 or any other value falls to
        // the second.
        if (item.getIs_sign() == 1) {
            textView.setBackgroundResource(R.drawable.bg_coupon_text1);
        } else {
            textView.setBackgroundResource(R.drawable.bg_coupon_text2);
        }

    }
}
