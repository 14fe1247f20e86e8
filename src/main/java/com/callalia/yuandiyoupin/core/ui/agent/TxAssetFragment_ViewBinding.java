/*
 * Looks up TxAssetFragment's list and refresh views in the given source view and sets both fields
 * back to null on unbind. It takes the root view explicitly, matching ButterKnife.bind(this, view)
 * in the fragment.
 */
package com.callalia.yuandiyoupin.core.ui.agent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TxAssetFragment_ViewBinding implements Unbinder {
  private TxAssetFragment target;

  public TxAssetFragment_ViewBinding(TxAssetFragment target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TxAssetFragment target = this.target;
    // Unbinding twice fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.refrensh = null;
  }
}
