/*
 * Binds CouponActivity's three tab TextViews, its SmartRefreshLayout and its RecyclerView by id,
 * and sets those five fields back to null on unbind. findRequiredViewAsType throws an exception
 * naming the field if an id is absent or the view is not of the stated type. The one-argument
 * constructor searches the window's decor view, so the layout must already be set.
 */
package com.callalia.yuandiyoupin.core.ui.me.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    this.target = target;

    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab_1, "field 'tvTab1'", TextView.class);
    target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab_2, "field 'tvTab2'", TextView.class);
    target.tvTab3 = Utils.findRequiredViewAsType(source, R.id.tv_tab_3, "field 'tvTab3'", TextView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // Clearing target first means a repeated unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTab1 = null;
    target.tvTab2 = null;
    target.tvTab3 = null;
    target.refrensh = null;
    target.listContent = null;
  }
}
