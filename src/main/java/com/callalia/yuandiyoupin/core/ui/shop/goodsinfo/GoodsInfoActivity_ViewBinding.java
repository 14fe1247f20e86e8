/*
 * Connects a GoodsInfoActivity to its layout. The constructor looks up three views and stores them
 * in the activity's fields, then looks up seven clickable views and gives each a debounced
 * listener that calls back into the activity. The back arrow goes to onViewClicked. The
 * iv_shop_car, tv_add_shop_car, tv_buy_goods, tv_shop, iv_shop_window and iv_kefu views all go to
 * onViewClickeds, which must tell them apart by view id. Each clickable view is kept in a field of
 * this object, so unbind can detach its listener and drop the reference.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

import android.view.View;
import android.widget.RelativeLayout;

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
public class GoodsInfoActivity_ViewBinding implements Unbinder {
  private GoodsInfoActivity target;

  /**
   * Clickable views are held only so that unbind can remove their listeners.
   */
  private View ivBack2Click;

  private View ivShopCarClick;

  private View tvAddShopCarClick;

  private View tvBuyGoodsClick;

  private View tvShopClick;

  private View ivShopWindowClick;

  private View ivKefuClick;

  @UiThread
  public GoodsInfoActivity_ViewBinding(GoodsInfoActivity target) {
    // With no explicit root, the window's decor view is searched, so every id must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsInfoActivity_ViewBinding(final GoodsInfoActivity target, View source) {
    this.target = target;

    View view;
    target.lyTop = Utils.findRequiredViewAsType(source, R.id.ly_top, "field 'lyTop'", RelativeLayout.class);
    // listContent is typed as NoScrollViewPager; any other view type under list_content makes the
    // lookup throw.
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", NoScrollViewPager.class);
    target.psts = Utils.findRequiredViewAsType(source, R.id.psts, "field 'psts'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
    ivBack2Click = view;
    // DebouncingOnClickListener passes one click through and ignores further clicks until the main
    // thread has run the re-enable step it posts, so a fast double tap calls the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Six views share onViewClickeds, so the view passed in is the only way the activity knows
    // which one was tapped.
    view = Utils.findRequiredView(source, R.id.iv_shop_car, "method 'onViewClickeds'");
    ivShopCarClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickeds(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_shop_car, "method 'onViewClickeds'");
    tvAddShopCarClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickeds(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_goods, "method 'onViewClickeds'");
    tvBuyGoodsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickeds(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop, "method 'onViewClickeds'");
    tvShopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickeds(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_window, "method 'onViewClickeds'");
    ivShopWindowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickeds(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kefu, "method 'onViewClickeds'");
    ivKefuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickeds(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyTop = null;
    target.listContent = null;
    target.psts = null;

    // Listeners are removed before the references are dropped, so a view that outlives the
    // activity no longer calls into it.
    ivBack2Click.setOnClickListener(null);
    ivBack2Click = null;
    ivShopCarClick.setOnClickListener(null);
    ivShopCarClick = null;
    tvAddShopCarClick.setOnClickListener(null);
    tvAddShopCarClick = null;
    tvBuyGoodsClick.setOnClickListener(null);
    tvBuyGoodsClick = null;
    tvShopClick.setOnClickListener(null);
    tvShopClick = null;
    ivShopWindowClick.setOnClickListener(null);
    ivShopWindowClick = null;
    ivKefuClick.setOnClickListener(null);
    ivKefuClick = null;
  }
}
