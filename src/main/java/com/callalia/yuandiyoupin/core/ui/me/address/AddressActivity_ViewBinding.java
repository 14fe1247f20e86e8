/*
 * Binds AddressActivity's views for ButterKnife: the constructor finds the list and the add button
 * in the given source view and sends the button's clicks to the activity's onViewClicked, and
 * unbind undoes both. unbind may run only once; a second call throws because the first clears
 * target.
 */
package com.callalia.yuandiyoupin.core.ui.me.address;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  private View view7f090664;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // With no source given, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is missing or the view has another class, so
    // a layout mismatch shows up at bind time, not on first use.
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view7f090664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the released activity.
    view7f090664.setOnClickListener(null);
    view7f090664 = null;
  }
}
