/*
 * Binds a NearFragment to a root view it is given, filling the fragment's view fields and sending
 * taps on two of them to onViewClicked. unbind undoes both and may run only once.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Written by hand in the form ButterKnife generates (no annotation processor runs in this build).
 */
public class NearFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private NearFragment target;

  /**
   * Kept so that unbind can detach the tv_local listener.
   */
  private View tvLocalClick;

  private View rl_searchClick;

  /**
   * There is only this two-argument constructor, so the caller must pass the fragment's own root
   * view.
   */
  @UiThread
  public NearFragment_ViewBinding(final NearFragment target, View source) {
    this.target = target;

    View view;
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    // tv_local is found once and serves as both the field and the click target.
    view = Utils.findRequiredView(source, R.id.tv_local, "field 'tvLocal' and method 'onViewClicked'");
    target.tvLocal = Utils.castView(view, R.id.tv_local, "field 'tvLocal'", TextView.class);
    tvLocalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.lyTop = Utils.findRequiredViewAsType(source, R.id.ly_top, "field 'lyTop'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // rl_search is handled the same way, as both a field and a click target.
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rl_search' and method 'onViewClicked'");
    target.rl_search = Utils.castView(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    rl_searchClick = view;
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
    NearFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.tvLocal = null;
    target.tvSearch = null;
    target.lyTop = null;
    target.refresh = null;
    target.rl_search = null;

    // Removing the listeners during unbind stops later taps from reaching a fragment whose fields
    // are now null.
    tvLocalClick.setOnClickListener(null);
    tvLocalClick = null;
    rl_searchClick.setOnClickListener(null);
    rl_searchClick = null;
  }
}
