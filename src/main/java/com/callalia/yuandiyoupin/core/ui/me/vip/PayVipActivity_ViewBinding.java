/*
 * Finds the views of PayVipActivity's layout, stores them in the activity's fields, and attaches
 * click listeners to the three payment rows so each tap calls onViewClicked. The three rows are
 * also kept in private fields, because unbind has to remove their listeners after the activity's
 * fields are cleared. Construction and unbind form a pair: unbind may run once, after which the
 * binder holds no references.
 */
package com.callalia.yuandiyoupin.core.ui.me.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PayVipActivity_ViewBinding implements Unbinder {
    private PayVipActivity target;

    private View llWeChatPayView;
    private View llAliPayView;
    private View llPtPayView;

    public PayVipActivity_ViewBinding(PayVipActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayVipActivity_ViewBinding(final PayVipActivity target, View source) {
        this.target = target;

        View view;
        target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", CircleImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
        // For each payment row, the view is fetched once, cast to LinearLayout for the field and
        // reused for the listener, so the field and the listener share one object. castView throws
        // if the view is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_weChat_pay, "field 'llWeChatPay' and method 'onViewClicked'");
        target.llWeChatPay = Utils.castView(view, R.id.ll_weChat_pay, "field 'llWeChatPay'", LinearLayout.class);
        llWeChatPayView = view;
        // doClick forwards the tapped row, and onViewClicked switches on its id to choose the pay
        // code.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ali_pay, "field 'llAliPay' and method 'onViewClicked'");
        target.llAliPay = Utils.castView(view, R.id.ll_ali_pay, "field 'llAliPay'", LinearLayout.class);
        llAliPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pt_pay, "field 'llPtPay' and method 'onViewClicked'");
        target.llPtPay = Utils.castView(view, R.id.ll_pt_pay, "field 'llPtPay'", LinearLayout.class);
        llPtPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The check-mark images and the submit text get fields only; the click on tvSubmit is
        // wired in the activity itself.
        target.ivWeChatPay = Utils.findRequiredViewAsType(source, R.id.iv_weChat_pay, "field 'ivWeChatPay'", ImageView.class);
        target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'ivAliPay'", ImageView.class);
        target.ivPtPay = Utils.findRequiredViewAsType(source, R.id.iv_pt_pay, "field 'ivPtPay'", ImageView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target reference is cleared before anything else, so a second call throws at the
        // null check.
        PayVipActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUserPhoto = null;
        target.tvNickname = null;
        target.listContent = null;
        target.llWeChatPay = null;
        target.llAliPay = null;
        target.llPtPay = null;
        target.ivWeChatPay = null;
        target.ivAliPay = null;
        target.ivPtPay = null;
        target.tvSubmit = null;

        // Listeners are removed through the binder's own copies of the rows, since the activity's
        // fields were nulled just above. Each listener captured the target, so removing it drops
        // that reference.
        llWeChatPayView.setOnClickListener(null);
        llWeChatPayView = null;
        llAliPayView.setOnClickListener(null);
        llAliPayView = null;
        llPtPayView.setOnClickListener(null);
        llPtPayView = null;
    }
}
