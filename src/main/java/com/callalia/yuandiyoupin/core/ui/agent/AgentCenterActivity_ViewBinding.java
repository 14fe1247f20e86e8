/*
 * Binds AgentCenterActivity's five view fields to views by id when ButterKnife.bind(this) runs in
 * onCreate, and nulls them again on unbind.
 */
package com.callalia.yuandiyoupin.core.ui.agent;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.callalia.customeview.widgets.PagerSlidingTabStrip;

public class AgentCenterActivity_ViewBinding implements Unbinder {
  private AgentCenterActivity target;

  public AgentCenterActivity_ViewBinding(AgentCenterActivity target) {
    // Uses the window's decor view as the search root, so it finds any view set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AgentCenterActivity_ViewBinding(AgentCenterActivity target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming the quoted field if the id is absent or the view is
    // of another class.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    target.tvOwnShop = Utils.findRequiredViewAsType(source, R.id.tv_own_shop, "field 'tvOwnShop'", TextView.class);
    target.psts = Utils.findRequiredViewAsType(source, R.id.psts, "field 'psts'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AgentCenterActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvWithdraw = null;
    target.tvOwnShop = null;
    target.psts = null;
    target.viewPager = null;
  }
}
