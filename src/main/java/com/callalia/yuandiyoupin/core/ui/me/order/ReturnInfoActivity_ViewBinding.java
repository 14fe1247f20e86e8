/*
 * Connects a ReturnInfoActivity to its views. The constructor looks up each view by id, casts it
 * and stores it in the activity's matching field, and it sends taps on tv_express and tv_send to
 * onViewClicked. The binding keeps the activity and the two tapped views so that unbind can clear
 * both the fields and the listeners. unbind can run only once.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class ReturnInfoActivity_ViewBinding implements Unbinder {
  private ReturnInfoActivity target;
  /**
   * Holds the tv_express view so that unbind can remove its click listener.
   */
  private View view7f0906d0;
  /**
   * Holds the tv_send view for the same reason.
   */
  private View view7f090705;

  @UiThread
  public ReturnInfoActivity_ViewBinding(ReturnInfoActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnInfoActivity_ViewBinding(final ReturnInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.listImg = Utils.findRequiredViewAsType(source, R.id.list_img, "field 'listImg'", RecyclerView.class);
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    // tv_express is both a field and a click target, so it is found once, cast for the field and
    // also kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_express, "field 'tvExpress' and method 'onViewClicked'");
    target.tvExpress = Utils.castView(view, R.id.tv_express, "field 'tvExpress'", TextView.class);
    view7f0906d0 = view;
    // The listener passes the tapped view on to onViewClicked, which chooses what to do by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.tvUserExpress = Utils.findRequiredViewAsType(source, R.id.tv_user_express, "field 'tvUserExpress'", TextView.class);
    // tv_send has no field in the activity, only the click method, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    view7f090705 = view;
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
    ReturnInfoActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the views.
    target.tvStatus = null;
    target.tvType = null;
    target.tvReason = null;
    target.tvDesc = null;
    target.tvMoney = null;
    target.tvNum = null;
    target.tvOrderNo = null;
    target.tvTime = null;
    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.listImg = null;
    target.llSend = null;
    target.tvShopAddress = null;
    target.tvExpress = null;
    target.etNumber = null;
    target.tvUserExpress = null;

    // Removing the listeners means later taps can no longer call onViewClicked on an unbound
    // activity.
    view7f0906d0.setOnClickListener(null);
    view7f0906d0 = null;
    view7f090705.setOnClickListener(null);
    view7f090705 = null;
  }
}
