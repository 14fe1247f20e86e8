/*
 * Binds CaptureActivity's four view fields by id when the activity calls ButterKnife.bind(this),
 * and nulls them on unbind.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class CaptureActivity_ViewBinding implements Unbinder {
  private CaptureActivity target;

  public CaptureActivity_ViewBinding(CaptureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaptureActivity_ViewBinding(CaptureActivity target, View source) {
    this.target = target;

    // Fails at bind time, naming the quoted field, if the layout lacks the id or the view has
    // another class.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    CaptureActivity target = this.target;
    // The first call nulls target, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.etMoney = null;
    target.tvPayWay = null;
    target.tvSubmit = null;
  }
}
