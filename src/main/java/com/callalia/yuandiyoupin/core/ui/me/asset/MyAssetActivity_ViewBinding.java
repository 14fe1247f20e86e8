/*
 * Looks up MyAssetActivity's five view fields by id in the given source view and clears them again
 * in unbind. No clicks are bound here; the activity sets its own listeners. A second unbind throws
 * because the first one nulls target.
 */
package com.callalia.yuandiyoupin.core.ui.me.asset;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyAssetActivity_ViewBinding implements Unbinder {
  private MyAssetActivity target;

  public MyAssetActivity_ViewBinding(MyAssetActivity target) {
    // The decor view is searched, so it must already hold the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  public MyAssetActivity_ViewBinding(MyAssetActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has another class.
    target.tvMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_money_title, "field 'tvMoneyTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyAssetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoneyTitle = null;
    target.tvMoney = null;
    target.tvWithdraw = null;
    target.refrensh = null;
    target.listContent = null;
  }
}
