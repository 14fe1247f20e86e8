/*
 * Binds MainActivity's content FrameLayout and four TextViews, and routes clicks on all four to
 * target.onViewClicked. The clicked views are also kept in fields so unbind can detach their
 * listeners after nulling the target's fields; unbind may run once.
 */
package com.callalia.yuandiyoupin.core.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

/**
 * Written by hand in the form ButterKnife generates (no annotation processor runs in this build).
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * These four fields keep the clickable views so unbind can still reach them after the target's
   * fields are nulled.
   */
  private View tvShopClick;

  private View tvCardClick;

  private View tvNearClick;

  private View tvMeClick;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Looks up views under the window decor view, so the activity's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each lookup: each block finds the view, casts it into the target field, stores it
    // and attaches the listener.
    View view;
    target.fyContent = Utils.findRequiredViewAsType(source, R.id.fy_content, "field 'fyContent'", FrameLayout.class);
    // Lookup and cast are separate steps, so the found View can be kept in tvShopClick while the
    // target field gets the TextView type check.
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    tvShopClick = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
    // current one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart, for example by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card, "field 'tvCard' and method 'onViewClicked'");
    target.tvCard = Utils.castView(view, R.id.tv_card, "field 'tvCard'", TextView.class);
    tvCardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_near, "field 'tvNear' and method 'onViewClicked'");
    target.tvNear = Utils.castView(view, R.id.tv_near, "field 'tvNear'", TextView.class);
    tvNearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me, "field 'tvMe' and method 'onViewClicked'");
    target.tvMe = Utils.castView(view, R.id.tv_me, "field 'tvMe'", TextView.class);
    tvMeClick = view;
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
    MainActivity target = this.target;
    // Throws on a second call, so unbind runs at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fyContent = null;
    target.tvShop = null;
    target.tvCard = null;
    target.tvNear = null;
    target.tvMe = null;

    // Listeners are removed through the stored views, since the target's fields were already set
    // to null above.
    tvShopClick.setOnClickListener(null);
    tvShopClick = null;
    tvCardClick.setOnClickListener(null);
    tvCardClick = null;
    tvNearClick.setOnClickListener(null);
    tvNearClick = null;
    tvMeClick.setOnClickListener(null);
    tvMeClick = null;
  }
}
