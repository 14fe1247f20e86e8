/*
 * Looks up the two views of FootprintActivity by id and stores them in its fields, and clears
 * those fields on unbind. The one-argument constructor searches from the activity window's decor
 * view. unbind clears target first, so a second call throws IllegalStateException.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FootprintActivity_ViewBinding implements Unbinder {
  private FootprintActivity target;

  public FootprintActivity_ViewBinding(FootprintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FootprintActivity_ViewBinding(FootprintActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type; the
    // quoted field name is used in that error.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refresh'", SmartRefreshLayout.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FootprintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.listContent = null;
  }
}
