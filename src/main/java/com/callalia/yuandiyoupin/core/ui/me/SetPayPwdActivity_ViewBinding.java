/*
 * Binds SetPayPwdActivity to its views with ButterKnife: the constructor fills the activity's five
 * view fields from a root view and routes clicks on the get-code and submit views to
 * onViewClicked. It keeps those two clickable views so that unbind can remove their listeners, and
 * unbind may run only once.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class SetPayPwdActivity_ViewBinding implements Unbinder {
  private SetPayPwdActivity target;

  private View view7f090689;

  private View view7f090706;

  @UiThread
  public SetPayPwdActivity_ViewBinding(SetPayPwdActivity target) {
    // The window's decor view is used as the root, so this constructor needs the layout already
    // set, which is why the activity calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayPwdActivity_ViewBinding(final SetPayPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // has the wrong type, instead of leaving a null field.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    // The view is kept so that unbind can clear its listener later.
    view7f090689 = view;
    // ButterKnife's debouncing listener filters clicks before onViewClicked is reached, where
    // AntiShake applies a second check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'etPwdAgain'", EditText.class);
    // The submit view has no field in the activity, so this private reference is the only place it
    // is held.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view7f090706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPayPwdActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etPwd = null;
    target.etPwdAgain = null;

    // Clearing the listeners drops the anonymous classes, which hold the final target reference.
    view7f090689.setOnClickListener(null);
    view7f090689 = null;
    view7f090706.setOnClickListener(null);
    view7f090706 = null;
  }
}
