/*
 * Binds the views of WaitPlaceOrderActivity's layout onto the activity's fields and sends clicks
 * on ten of them to the activity's single onViewClicked handler. The constructor looks up each id
 * under a root view and casts it to the field's declared type. For clickable ids it also keeps the
 * raw view in a field of this class. unbind later nulls every activity field and detaches each
 * stored listener, so it must run once, after the constructor; a second call throws. Because all
 * clicks share one method, the handler must tell the sources apart by the View it is passed.
 */
package com.callalia.yuandiyoupin.core.ui.buy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class WaitPlaceOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a repeated unbind
   * is caught.
   */
  private WaitPlaceOrderActivity target;

  /**
   * This and the other View fields below exist only so unbind can remove the click listener
   * attached to that view; views bound without a listener are not kept in this class.
   */
  private View tvDeliveryView;

  private View tvSameCityView;

  private View tvPickupView;

  private View cvDeliveryView;

  private View llZitiContentView;

  private View tvZitiMsgView;

  private View tvSubmitView;

  private View llThrView;

  private View llTimeView;

  private View llPsTimeView;

  /**
   * Uses the window's decor view as the lookup root, so setContentView must already have run and
   * every id must be somewhere in the activity's content.
   */
  public WaitPlaceOrderActivity_ViewBinding(WaitPlaceOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from source makes the lookup throw, with the quoted field or method description
   * in its message. A view of the wrong class fails the cast the same way, so the layout must
   * match every id and type below.
   */
  public WaitPlaceOrderActivity_ViewBinding(final WaitPlaceOrderActivity target, View source) {
    this.target = target;

    View view;
    // Clickable ids take two steps: a plain lookup that the listener is attached to, then castView
    // for the typed field, with the same view object kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_delivery, "field 'tvDelivery' and method 'onViewClicked'");
    target.tvDelivery = Utils.castView(view, R.id.tv_delivery, "field 'tvDelivery'", TextView.class);
    tvDeliveryView = view;
    // The debouncing listener ignores clicks that arrive in quick succession after one it has just
    // passed on, so a rapid double tap does not run onViewClicked twice; p0 is the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_same_city, "field 'tvSameCity' and method 'onViewClicked'");
    target.tvSameCity = Utils.castView(view, R.id.tv_same_city, "field 'tvSameCity'", TextView.class);
    tvSameCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pickup, "field 'tvPickup' and method 'onViewClicked'");
    target.tvPickup = Utils.castView(view, R.id.tv_pickup, "field 'tvPickup'", TextView.class);
    tvPickupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_delivery, "field 'cvDelivery' and method 'onViewClicked'");
    target.cvDelivery = Utils.castView(view, R.id.cv_delivery, "field 'cvDelivery'", CardView.class);
    cvDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound by type only: they get no listener, so unbind just nulls the
    // activity's field for each.
    target.cvSameCity = Utils.findRequiredViewAsType(source, R.id.cv_same_city, "field 'cvSameCity'", CardView.class);
    target.cvPickup = Utils.findRequiredViewAsType(source, R.id.cv_pickup, "field 'cvPickup'", CardView.class);
    target.tvAddressOnDelivery = Utils.findRequiredViewAsType(source, R.id.tv_address_on_delivery, "field 'tvAddressOnDelivery'", TextView.class);
    target.llAddressDelivery = Utils.findRequiredViewAsType(source, R.id.ll_address_delivery, "field 'llAddressDelivery'", LinearLayout.class);
    target.tvAddressDelivery = Utils.findRequiredViewAsType(source, R.id.tv_address_delivery, "field 'tvAddressDelivery'", TextView.class);
    target.tvNameDelivery = Utils.findRequiredViewAsType(source, R.id.tv_name_delivery, "field 'tvNameDelivery'", TextView.class);
    target.tvPhoneDelivery = Utils.findRequiredViewAsType(source, R.id.tv_phone_delivery, "field 'tvPhoneDelivery'", TextView.class);
    target.tvAddressSameCity = Utils.findRequiredViewAsType(source, R.id.tv_address_same_city, "field 'tvAddressSameCity'", TextView.class);
    target.tvNameSameCity = Utils.findRequiredViewAsType(source, R.id.tv_name_same_city, "field 'tvNameSameCity'", TextView.class);
    target.tvPhoneSameCity = Utils.findRequiredViewAsType(source, R.id.tv_phone_same_city, "field 'tvPhoneSameCity'", TextView.class);
    target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    target.tvYhqName = Utils.findRequiredViewAsType(source, R.id.tv_yhq_name, "field 'tvYhqName'", TextView.class);
    // Only the reference is bound; this class sets no adapter or layout manager on the
    // RecyclerView.
    target.listOrder = Utils.findRequiredViewAsType(source, R.id.list_order, "field 'listOrder'", RecyclerView.class);
    target.tvManjianName = Utils.findRequiredViewAsType(source, R.id.tv_manjian_name, "field 'tvManjianName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.lyYhq = Utils.findRequiredViewAsType(source, R.id.ly_yhq, "field 'lyYhq'", LinearLayout.class);
    target.tvThrMsg = Utils.findRequiredViewAsType(source, R.id.tv_thr_msg, "field 'tvThrMsg'", TextView.class);
    target.llThrContent = Utils.findRequiredViewAsType(source, R.id.ll_thr_content, "field 'llThrContent'", LinearLayout.class);
    target.tvThrName = Utils.findRequiredViewAsType(source, R.id.tv_thr_name, "field 'tvThrName'", TextView.class);
    target.tvThrPhone = Utils.findRequiredViewAsType(source, R.id.tv_thr_phone, "field 'tvThrPhone'", TextView.class);
    // llZitiContent and tvZitiMsg are both fields and click sources, so they follow the two-step
    // pattern again.
    view = Utils.findRequiredView(source, R.id.ll_ziti_content, "field 'llZitiContent' and method 'onViewClicked'");
    target.llZitiContent = Utils.castView(view, R.id.ll_ziti_content, "field 'llZitiContent'", LinearLayout.class);
    llZitiContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ziti_msg, "field 'tvZitiMsg' and method 'onViewClicked'");
    target.tvZitiMsg = Utils.castView(view, R.id.tv_ziti_msg, "field 'tvZitiMsg'", TextView.class);
    tvZitiMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZitiName = Utils.findRequiredViewAsType(source, R.id.tv_ziti_name, "field 'tvZitiName'", TextView.class);
    target.tvZitiAddress = Utils.findRequiredViewAsType(source, R.id.tv_ziti_address, "field 'tvZitiAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPsTime = Utils.findRequiredViewAsType(source, R.id.tv_ps_time, "field 'tvPsTime'", TextView.class);
    target.llZiti = Utils.findRequiredViewAsType(source, R.id.ll_ziti, "field 'llZiti'", LinearLayout.class);
    target.lyMj = Utils.findRequiredViewAsType(source, R.id.ly_mj, "field 'lyMj'", LinearLayout.class);
    // tv_submit, ll_thr, ll_time and ll_ps_time are bound for clicks only: the activity has no
    // field for them, which is why the description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_thr, "method 'onViewClicked'");
    llThrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ps_time, "method 'onViewClicked'");
    llPsTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Leaves the activity without references to its views, and leaves the views without listeners
   * that capture the activity.
   */
  @Override
  public void unbind() {
    WaitPlaceOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a second call stops at the check above.
    this.target = null;

    target.tvDelivery = null;
    target.tvSameCity = null;
    target.tvPickup = null;
    target.cvDelivery = null;
    target.cvSameCity = null;
    target.cvPickup = null;
    target.tvAddressOnDelivery = null;
    target.llAddressDelivery = null;
    target.tvAddressDelivery = null;
    target.tvNameDelivery = null;
    target.tvPhoneDelivery = null;
    target.tvAddressSameCity = null;
    target.tvNameSameCity = null;
    target.tvPhoneSameCity = null;
    target.tvYunfei = null;
    target.tvYhqName = null;
    target.listOrder = null;
    target.tvManjianName = null;
    target.tvMoney = null;
    target.lyYhq = null;
    target.tvThrMsg = null;
    target.llThrContent = null;
    target.tvThrName = null;
    target.tvThrPhone = null;
    target.llZitiContent = null;
    target.tvZitiMsg = null;
    target.tvZitiName = null;
    target.tvZitiAddress = null;
    target.tvTime = null;
    target.tvPsTime = null;
    target.llZiti = null;
    target.lyMj = null;

    // Each stored view has its listener removed before the reference is dropped, because each
    // anonymous listener holds target.
    tvDeliveryView.setOnClickListener(null);
    tvDeliveryView = null;
    tvSameCityView.setOnClickListener(null);
    tvSameCityView = null;
    tvPickupView.setOnClickListener(null);
    tvPickupView = null;
    cvDeliveryView.setOnClickListener(null);
    cvDeliveryView = null;
    llZitiContentView.setOnClickListener(null);
    llZitiContentView = null;
    tvZitiMsgView.setOnClickListener(null);
    tvZitiMsgView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llThrView.setOnClickListener(null);
    llThrView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    llPsTimeView.setOnClickListener(null);
    llPsTimeView = null;
  }
}
