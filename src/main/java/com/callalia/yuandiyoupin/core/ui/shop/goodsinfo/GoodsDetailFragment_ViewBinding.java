/*
 * Binds the web_view view of a GoodsDetailFragment's layout into its webView field, and unbind
 * clears that field again.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

/**
 * Written by hand in the form ButterKnife generates (no annotation processor runs in this build).
 */
public class GoodsDetailFragment_ViewBinding implements Unbinder {
  private GoodsDetailFragment target;

  @UiThread
  public GoodsDetailFragment_ViewBinding(GoodsDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no web_view or if that view is not a
    // WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailFragment target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
