/*
 * Finds the payment screen's views in a root view, assigns them to the activity's fields and sends
 * taps on the four payment-method buttons to onViewClicked. unbind() clears those fields and
 * listeners, and may be called only once.
 */
package com.callalia.yuandiyoupin.core.ui.buy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class PlacePayActivity_ViewBinding implements Unbinder {
  private PlacePayActivity target;

  /**
   * Buttons that got a listener are kept here so unbind() can detach them after the activity's
   * fields are nulled.
   */
  private View btnWeChatPayClick;

  private View btnAlipayClick;

  private View btnPtPayClick;

  private View btnUnionClick;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set.
   */
  public PlacePayActivity_ViewBinding(PlacePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlacePayActivity_ViewBinding(final PlacePayActivity target, View source) {
    this.target = target;

    View view;
    // The amount label, and the submit button further down, get no listener here; the activity
    // attaches the submit listener itself in initViews.
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_we_chat_pay, "field 'btnWeChatPay' and method 'onViewClicked'");
    target.btnWeChatPay = Utils.castView(view, R.id.btn_we_chat_pay, "field 'btnWeChatPay'", TextView.class);
    btnWeChatPayClick = view;
    // Each debounced listener hands the tapped button to onViewClicked, which picks the payment
    // code by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_alipay, "field 'btnAlipay' and method 'onViewClicked'");
    target.btnAlipay = Utils.castView(view, R.id.btn_alipay, "field 'btnAlipay'", TextView.class);
    btnAlipayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pt_pay, "field 'btnPtPay' and method 'onViewClicked'");
    target.btnPtPay = Utils.castView(view, R.id.btn_pt_pay, "field 'btnPtPay'", TextView.class);
    btnPtPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_union, "field 'btnUnion' and method 'onViewClicked'");
    target.btnUnion = Utils.castView(view, R.id.btn_union, "field 'btnUnion'", TextView.class);
    btnUnionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlacePayActivity target = this.target;
    // A second unbind() finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayMoney = null;
    target.btnWeChatPay = null;
    target.btnAlipay = null;
    target.btnPtPay = null;
    target.tvSubmit = null;
    target.btnUnion = null;

    // Detaching the listeners stops the buttons from holding a reference to the activity.
    btnWeChatPayClick.setOnClickListener(null);
    btnWeChatPayClick = null;
    btnAlipayClick.setOnClickListener(null);
    btnAlipayClick = null;
    btnPtPayClick.setOnClickListener(null);
    btnPtPayClick = null;
    btnUnionClick.setOnClickListener(null);
    btnUnionClick = null;
  }
}
