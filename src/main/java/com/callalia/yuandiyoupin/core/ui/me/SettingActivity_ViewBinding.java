/*
 * Fills SettingActivity's two view fields from a root view with ButterKnife; there are no click
 * bindings, since the activity sets its own listeners, and unbind nulls the fields once.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.tvCheckUpgrade = Utils.findRequiredViewAsType(source, R.id.tv_check_upgrade, "field 'tvCheckUpgrade'", TextView.class);
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tvLogout'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Calling unbind twice throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheckUpgrade = null;
    target.tvLogout = null;
  }
}
