/*
 * Binds the list and the submit and edit buttons into an AddFormatActivity by id, and nulls them
 * on unbind. The one-argument constructor uses the window's decor view as root, so the layout must
 * be set first. The activity attaches its own listeners, so unbind only clears fields. A second
 * unbind throws, because target is nulled on the first.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class AddFormatActivity_ViewBinding implements Unbinder {
  private AddFormatActivity target;

  @UiThread
  public AddFormatActivity_ViewBinding(AddFormatActivity target) {
    // Delegates to the two-argument constructor with the decor view as source.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFormatActivity_ViewBinding(AddFormatActivity target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFormatActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.btnSubmit = null;
    target.btnEdit = null;
  }
}
