/*
 * Binds AddressEditActivity's six view fields from the given source view and sends clicks on the
 * region, delete and save views to the one onViewClicked, which tells them apart by id. tvRegion
 * and tvDelete are both fields and click targets, so each is found once and then cast; tv_save
 * only gets a listener. unbind nulls the fields, detaches the three listeners and throws if called
 * twice.
 */
package com.callalia.yuandiyoupin.core.ui.me.address;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class AddressEditActivity_ViewBinding implements Unbinder {
  private AddressEditActivity target;

  /**
   * Views that carry click listeners, kept so unbind can detach them.
   */
  private View view7f090701;

  private View view7f090704;

  private View view7f090675;

  @UiThread
  public AddressEditActivity_ViewBinding(AddressEditActivity target) {
    // Searching the decor view requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_region, "field 'tvRegion' and method 'onViewClicked'");
    // castView reuses the view found above instead of searching again, and names the field if the
    // view has the wrong class.
    target.tvRegion = Utils.castView(view, R.id.tv_region, "field 'tvRegion'", TextView.class);
    view7f090701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cbDefault'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view7f090675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Save has no field because the activity only needs its clicks.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view7f090704 = view;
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
    AddressEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.tvRegion = null;
    target.etAddress = null;
    target.cbDefault = null;
    target.tvDelete = null;

    // Each listener is cleared before its reference is dropped, so these views stop calling into
    // the released target.
    view7f090701.setOnClickListener(null);
    view7f090701 = null;
    view7f090675.setOnClickListener(null);
    view7f090675 = null;
    view7f090704.setOnClickListener(null);
    view7f090704 = null;
  }
}
