/*
 * Finds the two RecyclerViews by id in the fragment's root view and assigns them to its fields.
 * The lookups are required, so a missing or wrongly typed view fails in the constructor. unbind
 * clears both fields and the stored target.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class GoodsSpecFragment_ViewBinding implements Unbinder {
  private GoodsSpecFragment target;

  public GoodsSpecFragment_ViewBinding(GoodsSpecFragment target, View source) {
    this.target = target;

    target.listContent2 = Utils.findRequiredViewAsType(source, R.id.list_content2, "field 'listContent2'", RecyclerView.class);
    target.listContent3 = Utils.findRequiredViewAsType(source, R.id.list_content3, "field 'listContent3'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsSpecFragment target = this.target;
    // A second unbind throws, since the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent2 = null;
    target.listContent3 = null;
  }
}
