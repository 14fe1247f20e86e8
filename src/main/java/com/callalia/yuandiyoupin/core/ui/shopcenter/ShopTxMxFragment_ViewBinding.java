/*
 * Binds the list_content RecyclerView into a ShopTxMxFragment's listContent field using the
 * fragment's inflated view as root, and clears it again on unbind.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class ShopTxMxFragment_ViewBinding implements Unbinder {
  private ShopTxMxFragment target;

  @UiThread
  public ShopTxMxFragment_ViewBinding(ShopTxMxFragment target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTxMxFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
  }
}
