/*
 * Connects a GroupGoodsInfoActivity to its layout. The constructor looks up six views (the tab
 * strip, the pager, the back arrow, the top bar and two price texts) and stores them in the
 * activity's fields. It then gives six more views a debounced listener, and each of them calls the
 * same onViewClicked, so the activity tells them apart by the id of the view passed in. The
 * clickable views are kept here so unbind can take their listeners off. unbind may run once; a
 * second call throws.
 */
package com.callalia.yuandiyoupin.core.ui.shop.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.utils.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Written by hand in the form ButterKnife generates (no annotation processor runs in this build).
 */
public class GroupGoodsInfoActivity_ViewBinding implements Unbinder {
  private GroupGoodsInfoActivity target;

  /**
   * References are kept only so unbind can detach the listeners; they are not written to the
   * activity.
   */
  private View tvShopClick;

  private View lyGroupBuyClick;

  private View lyPayGoodsClick;

  private View ivShopWindowClick;

  private View ivKefuClick;

  private View ivShopCarClick;

  @UiThread
  public GroupGoodsInfoActivity_ViewBinding(GroupGoodsInfoActivity target) {
    // The window's decor view is the search root, so the ids must be in the activity's content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupGoodsInfoActivity_ViewBinding(final GroupGoodsInfoActivity target, View source) {
    this.target = target;

    View view;
    target.psts = Utils.findRequiredViewAsType(source, R.id.psts, "field 'psts'", SlidingTabLayout.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", NoScrollViewPager.class);
    // iv_back2 is bound as a field here and gets no listener from this class, unlike the clickable
    // views.
    target.ivBack2 = Utils.findRequiredViewAsType(source, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    target.lyTop = Utils.findRequiredViewAsType(source, R.id.ly_top, "field 'lyTop'", RelativeLayout.class);
    // Both price texts must be TextViews; a missing id or a wrong type makes the lookup throw.
    target.tvDdPrice = Utils.findRequiredViewAsType(source, R.id.tv_dd_price, "field 'tvDdPrice'", TextView.class);
    target.tvPtPrice = Utils.findRequiredViewAsType(source, R.id.tv_pt_price, "field 'tvPtPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop, "method 'onViewClicked'");
    tvShopClick = view;
    // Each listener is debounced: after one click it ignores more until the main thread runs the
    // re-enable step it posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_group_buy, "method 'onViewClicked'");
    lyGroupBuyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_pay_goods, "method 'onViewClicked'");
    lyPayGoodsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_window, "method 'onViewClicked'");
    ivShopWindowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kefu, "method 'onViewClicked'");
    ivKefuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_car, "method 'onViewClicked'");
    ivShopCarClick = view;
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
    GroupGoodsInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of unbinding twice.
    this.target = null;

    target.psts = null;
    target.listContent = null;
    target.ivBack2 = null;
    target.lyTop = null;
    target.tvDdPrice = null;
    target.tvPtPrice = null;

    // Listeners come off before the references are dropped, so the views can no longer call into
    // the activity.
    tvShopClick.setOnClickListener(null);
    tvShopClick = null;
    lyGroupBuyClick.setOnClickListener(null);
    lyGroupBuyClick = null;
    lyPayGoodsClick.setOnClickListener(null);
    lyPayGoodsClick = null;
    ivShopWindowClick.setOnClickListener(null);
    ivShopWindowClick = null;
    ivKefuClick.setOnClickListener(null);
    ivKefuClick = null;
    ivShopCarClick.setOnClickListener(null);
    ivShopCarClick = null;
  }
}
