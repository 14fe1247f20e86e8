/*
 * Binds four views of an AddGoodsImgActivity to its fields by id and clears them again. The
 * one-argument constructor searches the activity's window decor view, so it needs setContentView
 * to have run first; the two-argument one searches any given root. Each lookup is required, so a
 * missing id or a view of another type fails at binding time rather than later.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.utils.RoundCornerImageView;

public class AddGoodsImgActivity_ViewBinding implements Unbinder {
  private AddGoodsImgActivity target;

  public AddGoodsImgActivity_ViewBinding(AddGoodsImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddGoodsImgActivity_ViewBinding(AddGoodsImgActivity target, View source) {
    this.target = target;

    target.listUpload = Utils.findRequiredViewAsType(source, R.id.list_upload, "field 'listUpload'", RecyclerView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", RoundCornerImageView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", RoundCornerImageView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    AddGoodsImgActivity target = this.target;
    // unbind may run only once per binding, because the second call finds the target already
    // nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listUpload = null;
    target.ivThumb = null;
    target.ivBanner = null;
    target.btnSubmit = null;
  }
}
