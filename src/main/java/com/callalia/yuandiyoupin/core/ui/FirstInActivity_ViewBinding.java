/*
 * Binds three views of FirstInActivity into its fields and clears them on unbind, following
 * ButterKnife's Unbinder contract. The one-argument constructor looks up views in the activity's
 * window decor view; the two-argument one takes any root view. unbind may run once.
 */
package com.callalia.yuandiyoupin.core.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

/**
 * Written by hand in the form ButterKnife generates (no annotation processor runs in this build).
 */
public class FirstInActivity_ViewBinding implements Unbinder {
  private FirstInActivity target;

  @UiThread
  public FirstInActivity_ViewBinding(FirstInActivity target) {
    // Uses the decor view as root, so the activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstInActivity_ViewBinding(FirstInActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type; the string
    // names the field in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", FirstInViewPagerTabView.class);
    target.btnLjty = Utils.findRequiredViewAsType(source, R.id.btn_ljty, "field 'btnLjty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstInActivity target = this.target;
    // A second unbind fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabView = null;
    target.btnLjty = null;
  }
}
