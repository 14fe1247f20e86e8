/*
 * Binds MeFragment's views from its root view. Twelve display fields are looked up by id, and
 * twenty-four views get a click listener that forwards to target.onViewClicked; the user photo is
 * both a field and a click target. unbind undoes both by nulling the fields and detaching each
 * listener it installed. The constructor needs the fragment's inflated layout, and unbind may run
 * only once per binding.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Written by hand in the form ButterKnife generates (no annotation processor runs in this build).
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * A non-null target marks the binding as live; unbind nulls it and checks it to refuse a second
   * call.
   */
  private MeFragment target;

  /**
   * Each *Click field keeps a view that got a listener so unbind can detach it. For click-only
   * views this field is the only reference the binding holds.
   */
  private View ivUserPhotoClick;

  private View llAddressClick;

  private View llServiceClick;

  private View llSettingClick;

  private View llNicknameClick;

  private View tvOrder0Click;

  private View llOrder1Click;

  private View llOrder2Click;

  private View llOrder3Click;

  private View llOrder4Click;

  private View llAfterSaleClick;

  private View tvScanClick;

  private View tvPointsMallClick;

  private View tvQiandaoClick;

  private View llYouHuiQuanClick;

  private View tvShopCenterClick;

  private View tvAgentCenterClick;

  private View llFenxiaoClick;

  private View llBankCardClick;

  private View llMeCardClick;

  private View meShoucangNumClick;

  private View meYuENumClick;

  private View meJifenNumClick;

  private View ivOpenVipClick;

  /**
   * This is the only constructor, so the caller must pass the fragment's inflated root as source.
   * Nothing here falls back to a window's decor view.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // view is reused for each click target in turn, and its value is copied into that target's
    // *Click field before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is missing or the class differs, so a layout change shows up at bind time rather than as a
    // later null.
    target.svTop = Utils.findRequiredViewAsType(source, R.id.sv_top, "field 'svTop'", ScrollView.class);
    // The photo is fetched untyped once. The same instance is then cast to CircleImageView for the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_user_photo, "field 'ivUserPhoto' and method 'onViewClicked'");
    target.ivUserPhoto = Utils.castView(view, R.id.iv_user_photo, "field 'ivUserPhoto'", CircleImageView.class);
    ivUserPhotoClick = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across its instances and
    // re-enables it on the next main-loop pass. Two taps landing together, even on different views
    // here, therefore yield a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view. Every listener here calls the same onViewClicked, so the
        // fragment can only tell the sources apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    // Display-only views: typed lookups with no listener and no *Click field, cleared in the first
    // group of unbind.
    target.tvVipLevel = Utils.findRequiredViewAsType(source, R.id.tv_vip_level, "field 'tvVipLevel'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvOrderNum1 = Utils.findRequiredViewAsType(source, R.id.tv_order_num_1, "field 'tvOrderNum1'", TextView.class);
    target.tvOrderNum2 = Utils.findRequiredViewAsType(source, R.id.tv_order_num_2, "field 'tvOrderNum2'", TextView.class);
    target.tvOrderNum3 = Utils.findRequiredViewAsType(source, R.id.tv_order_num_3, "field 'tvOrderNum3'", TextView.class);
    target.tvOrderNum4 = Utils.findRequiredViewAsType(source, R.id.tv_order_num_4, "field 'tvOrderNum4'", TextView.class);
    target.tvOrderNum5 = Utils.findRequiredViewAsType(source, R.id.tv_order_num_5, "field 'tvOrderNum5'", TextView.class);
    // These fields keep the underscore names the fragment declares; the quoted strings are only
    // used for error text and should match them.
    target.tv_me_shoucang_num = Utils.findRequiredViewAsType(source, R.id.tv_me_shoucang_num, "field 'tv_me_shoucang_num'", TextView.class);
    target.tv_me_yu_e_num = Utils.findRequiredViewAsType(source, R.id.tv_me_yu_e_num, "field 'tv_me_yu_e_num'", TextView.class);
    target.tv_me_jifen_num = Utils.findRequiredViewAsType(source, R.id.tv_me_jifen_num, "field 'tv_me_jifen_num'", TextView.class);
    // The remaining ids are click targets only. They are looked up with a "method" description and
    // no cast, and the view is kept only in its *Click field.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    llAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onViewClicked'");
    llServiceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onViewClicked'");
    llSettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nickname, "method 'onViewClicked'");
    llNicknameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order entries are click targets, while tvOrderNum1 to tvOrderNum5 above are display
    // fields bound to other ids. Both groups must exist in the layout or binding throws.
    view = Utils.findRequiredView(source, R.id.tv_order_0, "method 'onViewClicked'");
    tvOrder0Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_1, "method 'onViewClicked'");
    llOrder1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_2, "method 'onViewClicked'");
    llOrder2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_3, "method 'onViewClicked'");
    llOrder3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_4, "method 'onViewClicked'");
    llOrder4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_after_sale, "method 'onViewClicked'");
    llAfterSaleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onViewClicked'");
    tvScanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_points_mall, "method 'onViewClicked'");
    tvPointsMallClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qiandao, "method 'onViewClicked'");
    tvQiandaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_you_hui_quan, "method 'onViewClicked'");
    llYouHuiQuanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_center, "method 'onViewClicked'");
    tvShopCenterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agent_center, "method 'onViewClicked'");
    tvAgentCenterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fenxiao, "method 'onViewClicked'");
    llFenxiaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_card, "method 'onViewClicked'");
    llBankCardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_me_card, "method 'onViewClicked'");
    llMeCardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These click ids differ from the tv_me_* display ids bound earlier, so the layout must carry
    // both sets.
    view = Utils.findRequiredView(source, R.id.me_shoucang_num, "method 'onViewClicked'");
    meShoucangNumClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_yu_e_num, "method 'onViewClicked'");
    meYuENumClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_jifen_num, "method 'onViewClicked'");
    meJifenNumClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each new click target needs three things kept in step: a *Click field, a listener block here
    // and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.iv_open_vip, "method 'onViewClicked'");
    ivOpenVipClick = view;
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
    MeFragment target = this.target;
    // target is nulled on the first call, so another unbind throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the view tree the binding found.
    target.svTop = null;
    target.ivUserPhoto = null;
    target.tvVipLevel = null;
    target.tvNickname = null;
    target.tvOrderNum1 = null;
    target.tvOrderNum2 = null;
    target.tvOrderNum3 = null;
    target.tvOrderNum4 = null;
    target.tvOrderNum5 = null;
    target.tv_me_shoucang_num = null;
    target.tv_me_yu_e_num = null;
    target.tv_me_jifen_num = null;

    // Each anonymous listener holds the fragment through target. Removing the listener before
    // dropping the field breaks the view's link back to the fragment.
    ivUserPhotoClick.setOnClickListener(null);
    ivUserPhotoClick = null;
    llAddressClick.setOnClickListener(null);
    llAddressClick = null;
    llServiceClick.setOnClickListener(null);
    llServiceClick = null;
    llSettingClick.setOnClickListener(null);
    llSettingClick = null;
    llNicknameClick.setOnClickListener(null);
    llNicknameClick = null;
    tvOrder0Click.setOnClickListener(null);
    tvOrder0Click = null;
    llOrder1Click.setOnClickListener(null);
    llOrder1Click = null;
    llOrder2Click.setOnClickListener(null);
    llOrder2Click = null;
    llOrder3Click.setOnClickListener(null);
    llOrder3Click = null;
    llOrder4Click.setOnClickListener(null);
    llOrder4Click = null;
    llAfterSaleClick.setOnClickListener(null);
    llAfterSaleClick = null;
    tvScanClick.setOnClickListener(null);
    tvScanClick = null;
    tvPointsMallClick.setOnClickListener(null);
    tvPointsMallClick = null;
    tvQiandaoClick.setOnClickListener(null);
    tvQiandaoClick = null;
    llYouHuiQuanClick.setOnClickListener(null);
    llYouHuiQuanClick = null;
    tvShopCenterClick.setOnClickListener(null);
    tvShopCenterClick = null;
    tvAgentCenterClick.setOnClickListener(null);
    tvAgentCenterClick = null;
    llFenxiaoClick.setOnClickListener(null);
    llFenxiaoClick = null;
    llBankCardClick.setOnClickListener(null);
    llBankCardClick = null;
    llMeCardClick.setOnClickListener(null);
    llMeCardClick = null;
    meShoucangNumClick.setOnClickListener(null);
    meShoucangNumClick = null;
    meYuENumClick.setOnClickListener(null);
    meYuENumClick = null;
    meJifenNumClick.setOnClickListener(null);
    meJifenNumClick = null;
    ivOpenVipClick.setOnClickListener(null);
    ivOpenVipClick = null;
  }
}
