/*
 * Looks up nineteen views in the ShopReturnActivity layout, stores each in a matching field of the
 * activity, and clears those fields again on unbind. The one-argument constructor searches the
 * activity window's decor view. The two-argument one searches any root view given, so the same
 * lookups work on any view tree that holds these ids. The binder keeps its target only until
 * unbind, which may run once; a second call throws. No click listeners are attached, so unbind has
 * only field references to drop.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class ShopReturnActivity_ViewBinding implements Unbinder {
    private ShopReturnActivity target;

    /**
     * Delegates to the two-argument constructor with the decor view. The activity must already
     * have its content view set, or the first required lookup below throws.
     */
    public ShopReturnActivity_ViewBinding(ShopReturnActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopReturnActivity_ViewBinding(ShopReturnActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class. The quoted string names the field in that error message.
        target.tvProcessTitle = Utils.findRequiredViewAsType(source, R.id.tv_process_title, "field 'tvProcessTitle'", TextView.class);
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
        target.llAuditContent = Utils.findRequiredViewAsType(source, R.id.ll_audit_content, "field 'llAuditContent'", LinearLayout.class);
        target.tvStartText = Utils.findRequiredViewAsType(source, R.id.tv_start_text, "field 'tvStartText'", TextView.class);
        target.ivScheduleInfo = Utils.findRequiredViewAsType(source, R.id.iv_schedule_info, "field 'ivScheduleInfo'", ImageView.class);
        target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPayNum = Utils.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'tvPayNum'", TextView.class);
        target.tvApplyNum = Utils.findRequiredViewAsType(source, R.id.tv_apply_num, "field 'tvApplyNum'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
        target.tvSingleNumber = Utils.findRequiredViewAsType(source, R.id.tv_single_number, "field 'tvSingleNumber'", TextView.class);
        target.tvUserNamePhoto = Utils.findRequiredViewAsType(source, R.id.tv_user_name_photo, "field 'tvUserNamePhoto'", TextView.class);
        target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", TextView.class);
        target.tvCopyNumber = Utils.findRequiredViewAsType(source, R.id.tv_copy_number, "field 'tvCopyNumber'", TextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the binder's reference is cleared before the fields,
        // so a repeated call hits the null check and throws.
        ShopReturnActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines, code in the activity that reads any of these fields sees null.
        target.tvProcessTitle = null;
        target.tvStart = null;
        target.llAuditContent = null;
        target.tvStartText = null;
        target.ivScheduleInfo = null;
        target.ivGoodsImg = null;
        target.tvGoodsName = null;
        target.tvPrice = null;
        target.tvPayNum = null;
        target.tvApplyNum = null;
        target.tvNumber = null;
        target.tvTime = null;
        target.tvCopy = null;
        target.tvExpressName = null;
        target.tvSingleNumber = null;
        target.tvUserNamePhoto = null;
        target.userAddress = null;
        target.tvCopyNumber = null;
        target.tvSearch = null;
    }
}
