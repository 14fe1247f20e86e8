/*
 * Binds ReturnFragment's RecyclerView and SmartRefreshLayout from the fragment's root view and
 * clears them on unbind. The only constructor takes the source view, so binding needs that root
 * view passed in. ReturnFragment calls unbind from onDestroyView.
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

public class ReturnFragment_ViewBinding implements Unbinder {
  private ReturnFragment target;

  @UiThread
  public ReturnFragment_ViewBinding(ReturnFragment target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnFragment target = this.target;
    // Throws on a second unbind of the same binding, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.refrensh = null;
  }
}
