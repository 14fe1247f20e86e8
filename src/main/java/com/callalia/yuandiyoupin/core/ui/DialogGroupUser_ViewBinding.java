/*
 * Binds the dialog's list_content view to listContent and clears it again on unbind. Binding fails
 * if the view is missing or has another type, and a second unbind throws IllegalStateException.
 */
package com.callalia.yuandiyoupin.core.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class DialogGroupUser_ViewBinding implements Unbinder {
  private DialogGroupUser target;

  @UiThread
  public DialogGroupUser_ViewBinding(DialogGroupUser target) {
    // Searches the whole window decor view, so the dialog's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogGroupUser_ViewBinding(DialogGroupUser target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogGroupUser target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
  }
}
