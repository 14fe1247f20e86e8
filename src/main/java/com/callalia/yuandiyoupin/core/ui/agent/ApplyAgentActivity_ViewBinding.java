/*
 * Binds ApplyAgentActivity's six view fields, the two inputs and the four tappable texts, when the
 * activity calls ButterKnife.bind(this). unbind nulls them again.
 */
package com.callalia.yuandiyoupin.core.ui.agent;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class ApplyAgentActivity_ViewBinding implements Unbinder {
  private ApplyAgentActivity target;

  public ApplyAgentActivity_ViewBinding(ApplyAgentActivity target) {
    // Delegates with the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyAgentActivity_ViewBinding(ApplyAgentActivity target, View source) {
    this.target = target;

    // Throws naming the quoted field when the id is absent from the layout or the view is not the
    // requested type, so layout edits fail at bind time.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'tvDistrict'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyAgentActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.tvDistrict = null;
    target.tvSubmit = null;
  }
}
