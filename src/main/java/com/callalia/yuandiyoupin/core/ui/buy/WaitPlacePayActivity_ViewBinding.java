/*
 * Looks up the three views of WaitPlacePayActivity under a root view and stores them, typed, in
 * its fields; unbind sets them back to null. A missing id or a wrong view class throws during
 * binding, and a second unbind throws because the first clears target.
 */
package com.callalia.yuandiyoupin.core.ui.buy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class WaitPlacePayActivity_ViewBinding implements Unbinder {
  private WaitPlacePayActivity target;

  public WaitPlacePayActivity_ViewBinding(WaitPlacePayActivity target) {
    // Uses the decor view as the root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public WaitPlacePayActivity_ViewBinding(WaitPlacePayActivity target, View source) {
    this.target = target;

    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.btnWaitPay = Utils.findRequiredViewAsType(source, R.id.btn_wait_pay, "field 'btnWaitPay'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitPlacePayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayMoney = null;
    target.btnWaitPay = null;
    target.tvSubmit = null;
  }
}
