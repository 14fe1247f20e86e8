/*
 * Fills an AfterSaleDialog's list and delete-icon fields from views found by id, and nulls them
 * again in unbind, which throws if called a second time. The one-argument constructor searches the
 * dialog window's decor view, so the content must be set first.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class AfterSaleDialog_ViewBinding implements Unbinder {
  private AfterSaleDialog target;

  @UiThread
  public AfterSaleDialog_ViewBinding(AfterSaleDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleDialog_ViewBinding(AfterSaleDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the stated type.
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.ivDelete = null;
  }
}
