/*
 * Fills FenXiaoCenterActivity's ten view fields by looking up each id under the given source view:
 * the profile image, five header TextViews, two tab TextViews, the refresh layout and the list.
 * unbind nulls all ten. The one-argument constructor uses the activity's window decor view as the
 * source, so the layout must already be set. Each lookup throws an exception naming the field if
 * the id is missing or the view is of another type.
 */
package com.callalia.yuandiyoupin.core.ui.me.fenxiaocenter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import de.hdodenhof.circleimageview.CircleImageView;

public class FenXiaoCenterActivity_ViewBinding implements Unbinder {
  private FenXiaoCenterActivity target;

  public FenXiaoCenterActivity_ViewBinding(FenXiaoCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FenXiaoCenterActivity_ViewBinding(FenXiaoCenterActivity target, View source) {
    this.target = target;

    // The view with this id must be a CircleImageView, because the lookup checks and casts to that
    // type.
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvLeader = Utils.findRequiredViewAsType(source, R.id.tv_leader, "field 'tvLeader'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTxMoney = Utils.findRequiredViewAsType(source, R.id.tv_tx_money, "field 'tvTxMoney'", TextView.class);
    target.tvExpectedMoney = Utils.findRequiredViewAsType(source, R.id.tv_expected_money, "field 'tvExpectedMoney'", TextView.class);
    target.tvTabOrder = Utils.findRequiredViewAsType(source, R.id.tv_tab_order, "field 'tvTabOrder'", TextView.class);
    target.tvTabFans = Utils.findRequiredViewAsType(source, R.id.tv_tab_fans, "field 'tvTabFans'", TextView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FenXiaoCenterActivity target = this.target;
    // target is cleared on the first unbind, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserPhoto = null;
    target.tvNickname = null;
    target.tvLeader = null;
    target.tvMoney = null;
    target.tvTxMoney = null;
    target.tvExpectedMoney = null;
    target.tvTabOrder = null;
    target.tvTabFans = null;
    target.refrensh = null;
    target.listContent = null;
  }
}
