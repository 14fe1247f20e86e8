/*
 * Finds WithdrawActivity's four view fields by id in the given source view and nulls them in
 * unbind; the activity sets its own click handling. Calling unbind twice throws, since the first
 * call clears target.
 */
package com.callalia.yuandiyoupin.core.ui.me.asset;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Uses the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(WithdrawActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has another class.
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNotice = null;
    target.etMoney = null;
    target.tvBank = null;
    target.tvSubmit = null;
  }
}
