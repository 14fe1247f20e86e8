/*
 * Binds the spec screen's tab strip and ViewPager to GoodsSpecAvtivity fields and clears them
 * again. The one-argument constructor searches the window decor view, so the layout must already
 * be set. Both lookups are required, and unbind throws if called after the bindings were already
 * cleared.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.customeview.widgets.PagerSlidingTabStrip;
import com.callalia.yuandiyoupin.R;

public class GoodsSpecAvtivity_ViewBinding implements Unbinder {
  private GoodsSpecAvtivity target;

  public GoodsSpecAvtivity_ViewBinding(GoodsSpecAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsSpecAvtivity_ViewBinding(GoodsSpecAvtivity target, View source) {
    this.target = target;

    target.psts = Utils.findRequiredViewAsType(source, R.id.psts, "field 'psts'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GoodsSpecAvtivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.psts = null;
    target.viewPager = null;
  }
}
