/*
 * Binds WaitGoodsInfoActivity's goods image, the TextViews for name, price and stock, its WebView
 * and its buy TextView by id from the source view. unbind nulls those six fields. Each lookup
 * throws an exception naming the field if an id is missing or the view has another type.
 */
package com.callalia.yuandiyoupin.core.ui.me.goodsinfo;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class WaitGoodsInfoActivity_ViewBinding implements Unbinder {
  private WaitGoodsInfoActivity target;

  public WaitGoodsInfoActivity_ViewBinding(WaitGoodsInfoActivity target) {
    // This constructor searches the whole window, so it must run only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public WaitGoodsInfoActivity_ViewBinding(WaitGoodsInfoActivity target, View source) {
    this.target = target;

    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitGoodsInfoActivity target = this.target;
    // A repeated unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.tvStore = null;
    target.webView = null;
    target.tvBuy = null;
  }
}
