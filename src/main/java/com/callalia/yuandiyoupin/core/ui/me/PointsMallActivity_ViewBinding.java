/*
 * Finds each bound view in a root view by its id, checks its type and stores it in the matching
 * PointsMallActivity field. unbind sets those fields back to null, and it can run only once.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PointsMallActivity_ViewBinding implements Unbinder {
  private PointsMallActivity target;

  public PointsMallActivity_ViewBinding(PointsMallActivity target) {
    // The default root is the window's decor view, so the layout must already be set, as onCreate
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public PointsMallActivity_ViewBinding(PointsMallActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has another type; the description
    // string names the field in that error.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.listSignTop = Utils.findRequiredViewAsType(source, R.id.list_sign_top, "field 'listSignTop'", RecyclerView.class);
    target.listSignBottom = Utils.findRequiredViewAsType(source, R.id.list_sign_bottom, "field 'listSignBottom'", RecyclerView.class);
    target.tvGuizhe = Utils.findRequiredViewAsType(source, R.id.tv_guizhe, "field 'tvGuizhe'", TextView.class);
    target.tvMeJifen = Utils.findRequiredViewAsType(source, R.id.tv_me_jifen, "field 'tvMeJifen'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
  }

  @Override
  public void unbind() {
    PointsMallActivity target = this.target;
    // A second unbind throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.listContent = null;
    target.listSignTop = null;
    target.listSignBottom = null;
    target.tvGuizhe = null;
    target.tvMeJifen = null;
    target.tvSign = null;
  }
}
