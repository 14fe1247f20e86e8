/*
 * Wires an AfterSaleActivity's view fields and click handlers to views found by id, and undoes
 * that wiring in unbind. The constructor fills eleven fields of the target and attaches a
 * debouncing listener to five views, all of which route to the target's onViewClicked. It keeps
 * those five views in its own fields so that unbind can detach the listeners later. unbind clears
 * the target's fields and the listeners, and may run only once per binding.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class AfterSaleActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private AfterSaleActivity target;

  /**
   * Clickable view held only so unbind can remove its listener. The four fields below do the same
   * for views that have no field on the target.
   */
  private View tvSubmitView;

  private View ivNumAddView;

  private View ivNumEndView;

  private View ivCopyTypeView;

  private View ivCopyCauseView;

  @UiThread
  public AfterSaleActivity_ViewBinding(AfterSaleActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleActivity_ViewBinding(final AfterSaleActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has another type,
    // and the error message names the field.
    target.etSuggest = Utils.findRequiredViewAsType(source, R.id.et_suggest, "field 'etSuggest'", EditText.class);
    target.listImg = Utils.findRequiredViewAsType(source, R.id.list_img, "field 'listImg'", RecyclerView.class);
    // tv_submit is both a field and a click target, so it is looked up once and then cast. The
    // same View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener drops clicks that follow a previous one too closely. It passes the
    // clicked view to onViewClicked, which must tell the five buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.payNum = Utils.findRequiredViewAsType(source, R.id.pay_num, "field 'payNum'", TextView.class);
    target.tvCzNum = Utils.findRequiredViewAsType(source, R.id.tv_cz_num, "field 'tvCzNum'", TextView.class);
    target.tvCopyType = Utils.findRequiredViewAsType(source, R.id.tv_copy_type, "field 'tvCopyType'", TextView.class);
    target.tvCopyCause = Utils.findRequiredViewAsType(source, R.id.tv_copy_cause, "field 'tvCopyCause'", TextView.class);
    target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    // These four views have no field on the target; they are looked up only to attach the shared
    // click handler.
    view = Utils.findRequiredView(source, R.id.iv_num_add, "method 'onViewClicked'");
    ivNumAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_num_end, "method 'onViewClicked'");
    ivNumEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy_type, "method 'onViewClicked'");
    ivCopyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy_cause, "method 'onViewClicked'");
    ivCopyCauseView = view;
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
    AfterSaleActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSuggest = null;
    target.listImg = null;
    target.tvSubmit = null;
    target.ivGoodsImg = null;
    target.tvPrice = null;
    target.payNum = null;
    target.tvCzNum = null;
    target.tvCopyType = null;
    target.tvCopyCause = null;
    target.tvTextNum = null;
    target.tvGoodsName = null;

    // Removing the listeners stops the anonymous classes, which capture the activity, from keeping
    // it reachable through the views.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivNumAddView.setOnClickListener(null);
    ivNumAddView = null;
    ivNumEndView.setOnClickListener(null);
    ivNumEndView = null;
    ivCopyTypeView.setOnClickListener(null);
    ivCopyTypeView = null;
    ivCopyCauseView.setOnClickListener(null);
    ivCopyCauseView = null;
  }
}
