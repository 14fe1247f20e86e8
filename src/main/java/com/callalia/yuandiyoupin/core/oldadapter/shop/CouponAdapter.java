/*
 * Binds each CouponBean into an item_coupon row. Five text fields are copied straight from the
 * bean. Then two string flags set the row's look: the sell-out flag picks the label image, and
 * both flags together decide between a receive control on the selected background and the label
 * image on the normal background.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.yhq.CouponBean;

public class CouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    public CouponAdapter() {
        super(R.layout.item_coupon);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponBean item) {

        holder.setText(R.id.tv_price, item.getMoney());
        holder.setText(R.id.tv_title, item.getConditions_cn());
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_item, item.getEffective_time());
        holder.setText(R.id.tv_coupon,item.getCoupon_type());

        LinearLayout layout = holder.getView(R.id.ly_bac);
        ImageView imageView = holder.getView(R.id.iv_label);
        TextView tv_coupon = holder.getView(R.id.tv_coupon);
        TextView tv_receive = holder.getView(R.id.tv_receive);

        // Only the exact string "1" counts as sold out; any other value, "0" included, gets the
        // second label image.
        if (item.getSell_out().equals("1")){
            ///已兑完
            imageView.setImageResource(R.drawable.coupon_str_1);
        }else {
            imageView.setImageResource(R.drawable.coupon_str_4);
        }
        //是否领取
        if (item.getIs_have().equals("0")&&item.getSell_out().equals("0")){
            ///还可以领
            layout.setBackgroundResource(R.drawable.coupon_bac_sel);
            tv_receive.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            tv_coupon.setBackgroundResource(R.drawable.bg_coupon_text1);

        }else {
            //已领或则是 已领光了
            layout.setBackgroundResource(R.drawable.coupon_bac_nor);
            tv_receive.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            tv_coupon.setBackgroundResource(R.drawable.bg_coupon_text2);

        }



    }
}
