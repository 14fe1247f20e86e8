/*
 * Connects AddGoodsActivity's view fields to views found by id in a source view, and routes clicks
 * on the category, sale-state and fare labels to onViewClicked. The one-argument constructor uses
 * the activity window's decor view as the source. Each lookup requires the view to exist with the
 * stated type and fails with a message naming the field otherwise. unbind nulls every field and
 * detaches the three click listeners, and it can succeed only once.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class AddGoodsActivity_ViewBinding implements Unbinder {
  /**
   * unbind nulls this field, which is how a second unbind call is detected.
   */
  private AddGoodsActivity target;

  /**
   * The three click-bound views are kept here so unbind can still detach their listeners after the
   * target's fields have been nulled.
   */
  private View viewTvSpec;

  private View viewTvOnUnderStand;

  private View viewTvFare;

  public AddGoodsActivity_ViewBinding(AddGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddGoodsActivity_ViewBinding(final AddGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvSubhead = Utils.findRequiredViewAsType(source, R.id.tv_subhead, "field 'tvSubhead'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etMarketPrice = Utils.findRequiredViewAsType(source, R.id.et_market_price, "field 'etMarketPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_spec, "field 'tvSpec' and method 'onViewClicked'");
    target.tvSpec = Utils.castView(view, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    viewTvSpec = view;
    // The clicked view is forwarded as is, so onViewClicked can switch on its id to choose the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSellCount = Utils.findRequiredViewAsType(source, R.id.et_sell_count, "field 'etSellCount'", EditText.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_on_under_stand, "field 'tvOnUnderStand' and method 'onViewClicked'");
    target.tvOnUnderStand = Utils.castView(view, R.id.tv_on_under_stand, "field 'tvOnUnderStand'", TextView.class);
    viewTvOnUnderStand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fare, "field 'tvFare' and method 'onViewClicked'");
    target.tvFare = Utils.castView(view, R.id.tv_fare, "field 'tvFare'", TextView.class);
    viewTvFare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    target.cbCheckSh = Utils.findRequiredViewAsType(source, R.id.cb_check_sh, "field 'cbCheckSh'", CheckBox.class);
    target.tvShText = Utils.findRequiredViewAsType(source, R.id.tv_sh_text, "field 'tvShText'", TextView.class);
    target.cbCheckZt = Utils.findRequiredViewAsType(source, R.id.cb_check_zt, "field 'cbCheckZt'", CheckBox.class);
    target.tvZtText = Utils.findRequiredViewAsType(source, R.id.tv_zt_text, "field 'tvZtText'", TextView.class);
  }

  @Override
  public void unbind() {
    AddGoodsActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.tvSubhead = null;
    target.etPrice = null;
    target.etMarketPrice = null;
    target.tvSpec = null;
    target.etSellCount = null;
    target.tvSort = null;
    target.tvOnUnderStand = null;
    target.tvFare = null;
    target.btnSubmit = null;
    target.cbCheckSh = null;
    target.tvShText = null;
    target.cbCheckZt = null;
    target.tvZtText = null;

    // Detaching the listeners drops their captured reference to target, so the views no longer
    // keep the activity reachable.
    viewTvSpec.setOnClickListener(null);
    viewTvSpec = null;
    viewTvOnUnderStand.setOnClickListener(null);
    viewTvOnUnderStand = null;
    viewTvFare.setOnClickListener(null);
    viewTvFare = null;
  }
}
