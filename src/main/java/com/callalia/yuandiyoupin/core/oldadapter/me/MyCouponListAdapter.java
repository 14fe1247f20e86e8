/*
 * Shows coupons for selection with amount, condition text, name, validity and type. Each row is
 * styled from its own same_time value, and where that value is not "0", a checked or unchecked
 * image is shown from the bean's checked flag. The receive view is registered for child clicks, so
 * taps on it reach the owner's child click listener.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.yhq.MyCouponListBean;

public class MyCouponListAdapter extends BaseQuickAdapter<MyCouponListBean, BaseViewHolder> {


    public MyCouponListAdapter() {
        super(R.layout.item_list_my_coupon);
        addChildClickViewIds(R.id.tv_receive);
    }

    //是否同类型可用1是0否
    @Override
    protected void convert(BaseViewHolder holder, MyCouponListBean item) {

        holder.setText(R.id.tv_price, item.getMoney());
        holder.setText(R.id.tv_title, item.getConditions_cn());
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_item, item.getEffective_time());
        holder.setText(R.id.tv_coupon, item.getCoupon_type());

        LinearLayout ly_bac = holder.getView(R.id.ly_bac);
        TextView tv_coupon = holder.getView(R.id.tv_coupon);
        ImageView imageView = holder.getView(R.id.cb_check_all);
        // A same_time of "0" gets the plain style and no check image.
        if(item.getSame_time().equals("0")){
            ly_bac.setBackgroundResource(R.drawable.coupon_bac_nor);
            tv_coupon.setBackgroundResource(R.drawable.bg_coupon_text1);
            // Clearing the drawable removes a check image left on a recycled row that was bound to
            // a selectable coupon.
            imageView.setImageDrawable(null);
        }else {
            ly_bac.setBackgroundResource(R.drawable.coupon_bac_sel);
            tv_coupon.setBackgroundResource(R.drawable.bg_coupon_text2);

            // The check image comes only from isChecked, so a change in selection shows only after
            // the bean is changed and the row is bound again.
            if (item.isChecked()) {
                imageView.setImageResource(R.drawable.coupon_btn_checked_true);
            } else {
                imageView.setImageResource(R.drawable.coupon_btn_checked_false);
            }
        }


    }

}
