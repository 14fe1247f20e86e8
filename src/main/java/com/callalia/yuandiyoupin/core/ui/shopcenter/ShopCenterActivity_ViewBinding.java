/*
 * Connects each annotated view field of ShopCenterActivity to the view with the matching id, and
 * sets them all back to null on unbind. Every lookup is required: a missing id or a view of the
 * wrong type fails at bind time with a message that names the field.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null afterwards marks the bindings as cleared.
   */
  private ShopCenterActivity target;

  public ShopCenterActivity_ViewBinding(ShopCenterActivity target) {
    // Searches the activity's whole window by starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShopCenterActivity_ViewBinding(ShopCenterActivity target, View source) {
    this.target = target;

    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    target.tvM2sm = Utils.findRequiredViewAsType(source, R.id.tv_m2sm, "field 'tvM2sm'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvShopInfo = Utils.findRequiredViewAsType(source, R.id.tv_shop_info, "field 'tvShopInfo'", TextView.class);
    target.tvTabOrder = Utils.findRequiredViewAsType(source, R.id.tv_tab_order, "field 'tvTabOrder'", TextView.class);
    target.tvTabAsset = Utils.findRequiredViewAsType(source, R.id.tv_tab_asset, "field 'tvTabAsset'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.flAsset = Utils.findRequiredViewAsType(source, R.id.fl_asset, "field 'flAsset'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ShopCenterActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields, so this binding holds no activity once
    // unbind returns.
    this.target = null;

    // Setting every field to null releases the activity's references to its views.
    target.tvShopName = null;
    target.tvMoney = null;
    target.tvWithdraw = null;
    target.tvM2sm = null;
    target.tvGoods = null;
    target.tvShopInfo = null;
    target.tvTabOrder = null;
    target.tvTabAsset = null;
    target.refresh = null;
    target.listContent = null;
    target.flAsset = null;
  }
}
