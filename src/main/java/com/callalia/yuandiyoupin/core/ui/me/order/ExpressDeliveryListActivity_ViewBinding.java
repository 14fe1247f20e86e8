/*
 * Fills an ExpressDeliveryListActivity's list and count-text fields from views found by id, and
 * clears them in unbind, which throws if the binding was already cleared. The one-argument form
 * searches the window's decor view, so setContentView must come first.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class ExpressDeliveryListActivity_ViewBinding implements Unbinder {
  private ExpressDeliveryListActivity target;

  @UiThread
  public ExpressDeliveryListActivity_ViewBinding(ExpressDeliveryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressDeliveryListActivity_ViewBinding(ExpressDeliveryListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressDeliveryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.tvNum = null;
  }
}
