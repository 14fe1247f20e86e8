/*
 * Finds the list, the refresh layout and the banner by id under the given root view and assigns
 * them to the fragment's fields, and unbind sets them back to null. Utils.findRequiredViewAsType
 * throws if a view is missing or has the wrong type. A second unbind throws, because target is
 * already cleared.
 */
package com.callalia.yuandiyoupin.core.ui.shop.group;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class GroupFargment_ViewBinding implements Unbinder {
  private GroupFargment target;

  @UiThread
  public GroupFargment_ViewBinding(GroupFargment target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refresh'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupFargment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.refresh = null;
    target.banner = null;
  }
}
