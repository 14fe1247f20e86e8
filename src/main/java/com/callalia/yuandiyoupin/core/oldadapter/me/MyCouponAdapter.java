/*
 * Shows coupons with amount, condition text, shop name, validity and type, and styles every row
 * from one adapter-wide status rather than a field on each coupon. Status 1 uses the selected
 * background and shows the receive button, which is registered for child clicks. Statuses 2 and 3
 * use the normal background, hide the button and show a label image that differs between them.
 * Changing the status through setStatus redraws all rows.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.yhq.MyCouponBean;

public class MyCouponAdapter extends BaseQuickAdapter<MyCouponBean, BaseViewHolder> {

    private int status = 1;//1未领取2未使用3已使用

    public MyCouponAdapter() {
        super(R.layout.item_my_coupon);
        addChildClickViewIds(R.id.tv_receive);
    }

    public int getStatus() {
        return status;
    }

    /**
     * The value is not checked, and a status outside 1 to 3 matches no branch in convert.
     */
    public void setStatus(int status) {
        this.status = status;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCouponBean item) {
        helper.setText(R.id.tv_price, item.getMoney());
        helper.setText(R.id.tv_title, item.getConditions_cn());
        helper.setText(R.id.tv_name, item.getShop_name());
        helper.setText(R.id.tv_item, item.getEffective_time());
        helper.setText(R.id.tv_coupon, item.getCoupon_type());

        LinearLayout ly_bac = helper.getView(R.id.ly_bac);
        ImageView iv_label = helper.getView(R.id.iv_label);
        TextView tv_receive = helper.getView(R.id.tv_receive);
        // Each branch sets the background, button and label together, so a recycled row takes on
        // the full look of the current status. With any other status, these three views keep
        // whatever an earlier bind left.
        if (status == 1) {
            ly_bac.setBackgroundResource(R.drawable.coupon_bac_sel);
            tv_receive.setVisibility(View.VISIBLE);
            iv_label.setVisibility(View.GONE);
        } else if (status == 2) {
            ly_bac.setBackgroundResource(R.drawable.coupon_bac_nor);
            tv_receive.setVisibility(View.GONE);
            iv_label.setVisibility(View.VISIBLE);
            iv_label.setImageResource(R.drawable.coupon_str_3);
        } else if (status == 3) {
            ly_bac.setBackgroundResource(R.drawable.coupon_bac_nor);
            tv_receive.setVisibility(View.GONE);
            iv_label.setVisibility(View.VISIBLE);
            iv_label.setImageResource(R.drawable.coupon_str_2);
        }
    }

}
