/*
 * Looks up the five views of an order-info row by id and stores them in an
 * OrderInfoAdapter.ViewHolder, then nulls them again on unbind. Each lookup throws if the id is
 * missing or the view is not of the field's type. unbind clears target first, so a second call
 * throws IllegalStateException.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class OrderInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderInfoAdapter.ViewHolder target;

  public OrderInfoAdapter$ViewHolder_ViewBinding(OrderInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    // The logo is checked as a plain ImageView to match the holder's field type, so any ImageView
    // subclass in the layout passes.
    target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'ivShopLogo'", ImageView.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopName = null;
    target.tvContext = null;
    target.ivShopLogo = null;
    target.listContent = null;
    target.rlPhone = null;
  }
}
