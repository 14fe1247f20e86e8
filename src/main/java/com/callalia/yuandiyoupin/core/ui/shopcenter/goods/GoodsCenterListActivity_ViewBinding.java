/*
 * Binds the goods list's RecyclerView and its SmartRefreshLayout to GoodsCenterListActivity fields
 * and clears them again. The one-argument constructor searches the window decor view, so the
 * layout must already be set. Both lookups are required and fail on a missing id or wrong type,
 * and unbind throws if called a second time.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodsCenterListActivity_ViewBinding implements Unbinder {
  private GoodsCenterListActivity target;

  public GoodsCenterListActivity_ViewBinding(GoodsCenterListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsCenterListActivity_ViewBinding(GoodsCenterListActivity target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GoodsCenterListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.refrensh = null;
  }
}
