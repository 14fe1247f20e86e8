/*
 * Binds PickSiteActivity's four view fields from a root view and sends clicks on the search and
 * city views to onViewClicked. unbind sets the fields to null and detaches both listeners. The
 * one-argument constructor uses the activity window's decor view as the root.
 */
package com.callalia.yuandiyoupin.core.ui.buy;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class PickSiteActivity_ViewBinding implements Unbinder {
  private PickSiteActivity target;

  /**
   * Keeps the search view so unbind can remove its click listener.
   */
  private View view2131297500;

  /**
   * Keeps the city view so unbind can remove its click listener.
   */
  private View view2131297316;

  public PickSiteActivity_ViewBinding(PickSiteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PickSiteActivity_ViewBinding(final PickSiteActivity target, View source) {
    this.target = target;

    View view;
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    // The view is looked up untyped and then cast, because the raw view is also needed for the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131297500 = view;
    // DebouncingOnClickListener filters rapid repeat taps before onViewClicked, which also runs
    // its own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view2131297316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PickSiteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchContent = null;
    target.tvSearch = null;
    target.tvCity = null;
    target.listContent = null;

    // Clearing the listeners means the views no longer call back into target after unbinding.
    view2131297500.setOnClickListener(null);
    view2131297500 = null;
    view2131297316.setOnClickListener(null);
    view2131297316 = null;
  }
}
