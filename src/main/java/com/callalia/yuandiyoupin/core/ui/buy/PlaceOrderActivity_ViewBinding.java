/*
 * Looks up the order screen's views inside a root view and stores them in the activity's fields.
 * Taps on twelve of these views go to the activity's single onViewClicked(View) handler, which has
 * to tell them apart by view id. The constructor does all the lookups and listener wiring at once,
 * and unbind() reverses it by nulling every activity field and detaching each listener it
 * attached. The two must run in that order, and unbind() only once, because a second call throws.
 * Views that receive clicks are also kept in this class's own fields, since unbind() needs them
 * after the activity's fields are cleared.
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

public class PlaceOrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind(), which is how a repeated unbind() is
   * detected.
   */
  private PlaceOrderActivity target;

  /**
   * Holds the tv_delivery view that got a click listener so unbind() can remove it; each of the
   * following *Click fields does the same for its own view.
   */
  private View tvDeliveryClick;

  private View tvSameCityClick;

  private View tvPickupClick;

  private View cvDeliveryClick;

  private View tvAddressSameCityClick;

  private View llZitiContentClick;

  private View tvZitiMsgClick;

  private View tvSubmitClick;

  private View llThrClick;

  private View llTimeClick;

  private View llPsTimeClick;

  private View llZtdizhiClick;

  /**
   * Binds against the window's decor view, so every id is searched for across the whole window;
   * the activity's content view must already be set, or the required lookups fail.
   */
  public PlaceOrderActivity_ViewBinding(PlaceOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlaceOrderActivity_ViewBinding(final PlaceOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, using this description, if the id is missing,
    // and castView throws if the view is not a TextView, so a layout mismatch shows up at bind
    // time rather than as a later NullPointerException.
    view = Utils.findRequiredView(source, R.id.tv_delivery, "field 'tvDelivery' and method 'onViewClicked'");
    target.tvDelivery = Utils.castView(view, R.id.tv_delivery, "field 'tvDelivery'", TextView.class);
    tvDeliveryClick = view;
    // DebouncingOnClickListener swallows a tap that arrives while a previous tap is still being
    // handled, then passes the view itself to onViewClicked so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_same_city, "field 'tvSameCity' and method 'onViewClicked'");
    target.tvSameCity = Utils.castView(view, R.id.tv_same_city, "field 'tvSameCity'", TextView.class);
    tvSameCityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pickup, "field 'tvPickup' and method 'onViewClicked'");
    target.tvPickup = Utils.castView(view, R.id.tv_pickup, "field 'tvPickup'", TextView.class);
    tvPickupClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The whole delivery card is clickable, not just its label, and onViewClicked receives the
    // card view.
    view = Utils.findRequiredView(source, R.id.cv_delivery, "field 'cvDelivery' and method 'onViewClicked'");
    target.cvDelivery = Utils.castView(view, R.id.cv_delivery, "field 'cvDelivery'", CardView.class);
    cvDeliveryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call, with the same throwing rules
    // as above.
    target.cvSameCity = Utils.findRequiredViewAsType(source, R.id.cv_same_city, "field 'cvSameCity'", CardView.class);
    target.cvPickup = Utils.findRequiredViewAsType(source, R.id.cv_pickup, "field 'cvPickup'", CardView.class);
    target.tvAddressOnDelivery = Utils.findRequiredViewAsType(source, R.id.tv_address_on_delivery, "field 'tvAddressOnDelivery'", TextView.class);
    target.llAddressDelivery = Utils.findRequiredViewAsType(source, R.id.ll_address_delivery, "field 'llAddressDelivery'", LinearLayout.class);
    target.tvAddressDelivery = Utils.findRequiredViewAsType(source, R.id.tv_address_delivery, "field 'tvAddressDelivery'", TextView.class);
    target.tvNameDelivery = Utils.findRequiredViewAsType(source, R.id.tv_name_delivery, "field 'tvNameDelivery'", TextView.class);
    target.tvPhoneDelivery = Utils.findRequiredViewAsType(source, R.id.tv_phone_delivery, "field 'tvPhoneDelivery'", TextView.class);
    // The same-city address text is clickable and reported by its own view, while the name and
    // phone beside it are only displayed.
    view = Utils.findRequiredView(source, R.id.tv_address_same_city, "field 'tvAddressSameCity' and method 'onViewClicked'");
    target.tvAddressSameCity = Utils.castView(view, R.id.tv_address_same_city, "field 'tvAddressSameCity'", TextView.class);
    tvAddressSameCityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNameSameCity = Utils.findRequiredViewAsType(source, R.id.tv_name_same_city, "field 'tvNameSameCity'", TextView.class);
    target.tvPhoneSameCity = Utils.findRequiredViewAsType(source, R.id.tv_phone_same_city, "field 'tvPhoneSameCity'", TextView.class);
    target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    target.tvYhqName = Utils.findRequiredViewAsType(source, R.id.tv_yhq_name, "field 'tvYhqName'", TextView.class);
    target.listOrder = Utils.findRequiredViewAsType(source, R.id.list_order, "field 'listOrder'", RecyclerView.class);
    target.tvManjianName = Utils.findRequiredViewAsType(source, R.id.tv_manjian_name, "field 'tvManjianName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.lyYhq = Utils.findRequiredViewAsType(source, R.id.ly_yhq, "field 'lyYhq'", LinearLayout.class);
    target.tvThrMsg = Utils.findRequiredViewAsType(source, R.id.tv_thr_msg, "field 'tvThrMsg'", TextView.class);
    target.llThrContent = Utils.findRequiredViewAsType(source, R.id.ll_thr_content, "field 'llThrContent'", LinearLayout.class);
    target.tvThrName = Utils.findRequiredViewAsType(source, R.id.tv_thr_name, "field 'tvThrName'", TextView.class);
    target.tvThrPhone = Utils.findRequiredViewAsType(source, R.id.tv_thr_phone, "field 'tvThrPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ziti_content, "field 'llZitiContent' and method 'onViewClicked'");
    target.llZitiContent = Utils.castView(view, R.id.ll_ziti_content, "field 'llZitiContent'", LinearLayout.class);
    llZitiContentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ziti_msg, "field 'tvZitiMsg' and method 'onViewClicked'");
    target.tvZitiMsg = Utils.castView(view, R.id.tv_ziti_msg, "field 'tvZitiMsg'", TextView.class);
    tvZitiMsgClick = view;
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
    // tv_submit, ll_thr, ll_time, ll_ps_time and ll_ztdizhi have no activity field; they are
    // looked up only to attach a listener, so the description names the method alone and the view
    // is kept only in this class.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_thr, "method 'onViewClicked'");
    llThrClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
    llTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ps_time, "method 'onViewClicked'");
    llPsTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ztdizhi, "method 'onViewClicked'");
    llZtdizhiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing this.target, so the rest of the method can
    // still reach the activity while any later unbind() call sees null and throws.
    PlaceOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field the constructor assigned, so the activity no longer holds the inflated
    // views after unbinding.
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

    // Each anonymous listener captures the activity, so detaching it stops the views from
    // referencing the activity. This relies on the saved *Click views, because the five
    // method-only bindings have no activity field to reach them through.
    tvDeliveryClick.setOnClickListener(null);
    tvDeliveryClick = null;
    tvSameCityClick.setOnClickListener(null);
    tvSameCityClick = null;
    tvPickupClick.setOnClickListener(null);
    tvPickupClick = null;
    cvDeliveryClick.setOnClickListener(null);
    cvDeliveryClick = null;
    tvAddressSameCityClick.setOnClickListener(null);
    tvAddressSameCityClick = null;
    llZitiContentClick.setOnClickListener(null);
    llZitiContentClick = null;
    tvZitiMsgClick.setOnClickListener(null);
    tvZitiMsgClick = null;
    tvSubmitClick.setOnClickListener(null);
    tvSubmitClick = null;
    llThrClick.setOnClickListener(null);
    llThrClick = null;
    llTimeClick.setOnClickListener(null);
    llTimeClick = null;
    llPsTimeClick.setOnClickListener(null);
    llPsTimeClick = null;
    llZtdizhiClick.setOnClickListener(null);
    llZtdizhiClick = null;
  }
}
