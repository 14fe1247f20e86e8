/*
 * Fills OwnShopActivity's two annotated view fields from a root view and clears them again on
 * unbind. The one-argument constructor uses the activity window's decor view as that root.
 */
package com.callalia.yuandiyoupin.core.ui.agent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OwnShopActivity_ViewBinding implements Unbinder {
  private OwnShopActivity target;

  public OwnShopActivity_ViewBinding(OwnShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OwnShopActivity_ViewBinding(OwnShopActivity target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OwnShopActivity target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.refrensh = null;
  }
}
