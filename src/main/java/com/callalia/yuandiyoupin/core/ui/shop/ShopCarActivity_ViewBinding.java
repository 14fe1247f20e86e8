/*
 * Binds ShopCarActivity's list, select-all box and total label to views looked up under a root
 * view, and routes clicks on the select-all box and the settle button to onViewClicked through
 * debouncing listeners. unbind clears those fields and listeners and may run only once per
 * binding.
 */
package com.callalia.yuandiyoupin.core.ui.shop;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class ShopCarActivity_ViewBinding implements Unbinder {
  private ShopCarActivity target;

  private View view7f0900e1;

  private View view7f0906e2;

  @UiThread
  public ShopCarActivity_ViewBinding(ShopCarActivity target) {
    // With no root given, the window's decor view is searched, which holds the whole layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCarActivity_ViewBinding(final ShopCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is missing under the root, so a layout that drops one of
    // these views fails when binding runs.
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cb_check_all, "field 'cbCheckAll' and method 'onViewClicked'");
    target.cbCheckAll = Utils.castView(view, R.id.cb_check_all, "field 'cbCheckAll'", CheckBox.class);
    view7f0900e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_settle, "method 'onViewClicked'");
    view7f0906e2 = view;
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
    ShopCarActivity target = this.target;
    // A second call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.cbCheckAll = null;
    target.tvTotalPrice = null;

    // Both listeners are removed and the view references dropped so these views no longer reach
    // the activity through this object.
    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
    view7f0906e2.setOnClickListener(null);
    view7f0906e2 = null;
  }
}
