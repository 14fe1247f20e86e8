/*
 * Assigns the list_content RecyclerView found in the given root to
 * GoodsEvaluateFragment.listContent, and clears it again on unbind.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class GoodsEvaluateFragment_ViewBinding implements Unbinder {
  private GoodsEvaluateFragment target;

  public GoodsEvaluateFragment_ViewBinding(GoodsEvaluateFragment target, View source) {
    this.target = target;

    // Throws if the root has no view with that id, or if that view is not a RecyclerView.
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsEvaluateFragment target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
  }
}
