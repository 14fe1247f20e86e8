/*
 * Binds OrderFragment's list and refresh-layout fields to the views with ids list_content and
 * refrensh inside a given root, and clears them again in unbind. Both lookups run in the
 * constructor, and unbind works only once, since it nulls target and a second call throws.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    // Fails if the view is absent or of another type; the string names the field in that error.
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.refrensh = null;
  }
}
