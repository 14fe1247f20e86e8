/*
 * Fills UserInfoActivity's twelve view fields from a root view with ButterKnife and clears them
 * again in unbind. No click listeners are bound here, because the activity attaches its own
 * PerfectClickListener instances in initEvent.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // The decor view is the root, so the layout must already be set, which onCreate does before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // Each lookup checks both the id and the type, for example the avatar must be a
    // CircleImageView, and a mismatch raises an exception naming the field.
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", CircleImageView.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.tvSaveNickname = Utils.findRequiredViewAsType(source, R.id.tv_save_nickname, "field 'tvSaveNickname'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'etNewPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'btnGetCode'", TextView.class);
    target.tvChangePhone = Utils.findRequiredViewAsType(source, R.id.tv_change_phone, "field 'tvChangePhone'", TextView.class);
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", EditText.class);
    target.tvChangePwd = Utils.findRequiredViewAsType(source, R.id.tv_change_pwd, "field 'tvChangePwd'", TextView.class);
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserPhoto = null;
    target.etNickname = null;
    target.tvSaveNickname = null;
    target.tvPhone = null;
    target.etNewPhone = null;
    target.etCode = null;
    target.btnGetCode = null;
    target.tvChangePhone = null;
    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etConfirmPwd = null;
    target.tvChangePwd = null;
  }
}
