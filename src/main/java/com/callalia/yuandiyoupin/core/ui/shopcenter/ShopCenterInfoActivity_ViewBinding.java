/*
 * Wires the views of a shop information form into a ShopCenterInfoActivity and sends their clicks
 * to its single onClick method. The constructor looks up each required view under the source view,
 * casts it and stores it in the activity's field. For seven clickable views it also attaches a
 * debouncing listener and keeps its own reference. unbind reverses this: it clears the activity's
 * fields, detaches those seven listeners and drops the kept references. It may run only once per
 * binding.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class ShopCenterInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. It is null afterwards, which is how unbind
   * detects a second call.
   */
  private ShopCenterInfoActivity target;

  /**
   * Kept so unbind can remove the click listener from the tv_p view. Each of the following view
   * fields plays the same role for one other clickable view.
   */
  private View view7f0904af;

  private View view7f0904d5;

  private View view7f090528;

  private View view7f0900cf;

  private View view7f0900cd;

  private View view7f0901e2;

  private View view7f0900d1;

  @UiThread
  public ShopCenterInfoActivity_ViewBinding(ShopCenterInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCenterInfoActivity_ViewBinding(final ShopCenterInfoActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: found once, cast into the activity's field, kept in a field
    // here, then given its listener.
    View view;
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etShopOw = Utils.findRequiredViewAsType(source, R.id.et_shop_ow, "field 'etShopOw'", EditText.class);
    // findRequiredView throws if the id is not found under source. The description string only
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_p, "field 'tvP' and method 'onClick'");
    target.tvP = Utils.castView(view, R.id.tv_p, "field 'tvP'", TextView.class);
    view7f0904af = view;
    // DebouncingOnClickListener drops a click that arrives right after an accepted one, so rapid
    // taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same handler, so the activity must tell them apart by
        // the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_s, "field 'tvS' and method 'onClick'");
    target.tvS = Utils.castView(view, R.id.tv_s, "field 'tvS'", TextView.class);
    view7f0904d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_x, "field 'tvX' and method 'onClick'");
    target.tvX = Utils.castView(view, R.id.tv_x, "field 'tvX'", TextView.class);
    view7f090528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shop_address, "field 'btnShopAddress' and method 'onClick'");
    target.btnShopAddress = Utils.castView(view, R.id.btn_shop_address, "field 'btnShopAddress'", TextView.class);
    view7f0900cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sel_hangye, "field 'btnSelHangye' and method 'onClick'");
    target.btnSelHangye = Utils.castView(view, R.id.btn_sel_hangye, "field 'btnSelHangye'", TextView.class);
    view7f0900cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_bank_img, "field 'ivBankImg' and method 'onClick'");
    target.ivBankImg = Utils.castView(view, R.id.iv_bank_img, "field 'ivBankImg'", ImageView.class);
    view7f0901e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five views are only assigned, with no listener, so unbind needs no kept reference for
    // them.
    target.listUpload = Utils.findRequiredViewAsType(source, R.id.list_upload, "field 'listUpload'", RecyclerView.class);
    target.ivUpload1 = Utils.findRequiredViewAsType(source, R.id.iv_upload1, "field 'ivUpload1'", ImageView.class);
    target.ivCard1 = Utils.findRequiredViewAsType(source, R.id.iv_card1, "field 'ivCard1'", ImageView.class);
    target.ivCard2 = Utils.findRequiredViewAsType(source, R.id.iv_card2, "field 'ivCard2'", ImageView.class);
    target.btn_sel_fwfbl = Utils.findRequiredViewAsType(source, R.id.btn_sel_fwfbl, "field 'btn_sel_fwfbl'", TextView.class);
    // btn_submit gets a listener but no activity field, so view7f0900d1 is the only reference to
    // it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view7f0900d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCenterInfoActivity target = this.target;
    // A second unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else so the check above catches any later call.
    this.target = null;

    target.etShopName = null;
    target.etPhone = null;
    target.etShopOw = null;
    target.tvP = null;
    target.tvS = null;
    target.tvX = null;
    target.btnShopAddress = null;
    target.btnSelHangye = null;
    target.etDesc = null;
    target.ivBankImg = null;
    target.listUpload = null;
    target.ivUpload1 = null;
    target.ivCard1 = null;
    target.ivCard2 = null;
    target.btn_sel_fwfbl = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity through target.
    view7f0904af.setOnClickListener(null);
    view7f0904af = null;
    view7f0904d5.setOnClickListener(null);
    view7f0904d5 = null;
    view7f090528.setOnClickListener(null);
    view7f090528 = null;
    view7f0900cf.setOnClickListener(null);
    view7f0900cf = null;
    view7f0900cd.setOnClickListener(null);
    view7f0900cd = null;
    view7f0901e2.setOnClickListener(null);
    view7f0901e2 = null;
    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
  }
}
