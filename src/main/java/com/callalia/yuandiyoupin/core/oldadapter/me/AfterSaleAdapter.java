/*
 * Lists after-sale refund options from SubOrderDBean.RefundTypeBean, each with its title and a
 * check image chosen from the bean's checked flag.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.order.SubOrderDBean;

public class AfterSaleAdapter extends BaseQuickAdapter<SubOrderDBean.RefundTypeBean, BaseViewHolder> {


    public AfterSaleAdapter() {
        super(R.layout.item_list_after_sale);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubOrderDBean.RefundTypeBean item) {
        helper.setText(R.id.tv_price, item.getTitle());

        // The image is picked on every bind, so a change to isChecked on a bean only shows after
        // that row is bound again. This adapter registers no click views of its own.
        ImageView imageView = helper.getView(R.id.cb_check_all);
        if (item.isChecked()) {
            imageView.setImageResource(R.drawable.coupon_btn_checked_true);
        } else {
            imageView.setImageResource(R.drawable.coupon_btn_checked_false);
        }

    }

}
