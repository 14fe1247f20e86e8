/*
 * Wires the views of the nearby-page header layout into a NearFragment.HeaderViewHolder, and later
 * clears them. The constructor looks up each required view by its resource id under the given
 * source view. It stores each view, and three lists of views, on the holder. unbind sets all of
 * the same fields to null. The two calls must run in that order, and unbind may run only once,
 * because the binding keeps a single target reference that unbind clears.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.utils.CustomeRecyclerView;
import com.callalia.yuandiyoupin.utils.RoundCornerImageView;
import com.youth.banner.Banner;

/**
 * Implements Unbinder, so the holder's owner can release every view reference on the header holder
 * with one call.
 */
public class NearFragment$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is non-null from construction until unbind, and unbind treats null
   * here as a second call.
   */
  private NearFragment.HeaderViewHolder target;

  /**
   * Each findRequiredViewAsType call looks up an id under source and casts the view to the given
   * class. The quoted field name is used only in the error raised when a view is absent or has
   * another type, so every id here must exist in the header layout.
   */
  @UiThread
  public NearFragment$HeaderViewHolder_ViewBinding(NearFragment.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.listFl = Utils.findRequiredViewAsType(source, R.id.list_fl, "field 'listFl'", CustomeRecyclerView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv5'", ImageView.class);
    target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv_6, "field 'iv6'", ImageView.class);
    target.ivv_1 = Utils.findRequiredViewAsType(source, R.id.ivv_1, "field 'ivv_1'", RoundCornerImageView.class);
    target.ivv_2 = Utils.findRequiredViewAsType(source, R.id.ivv_2, "field 'ivv_2'", RoundCornerImageView.class);
    target.ivv_3 = Utils.findRequiredViewAsType(source, R.id.ivv_3, "field 'ivv_3'", RoundCornerImageView.class);
    target.ivv_4 = Utils.findRequiredViewAsType(source, R.id.ivv_4, "field 'ivv_4'", RoundCornerImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.slide_indicator_point, "field 'seekBar'", SeekBar.class);
    // These lookups repeat the ones above, so imageViews holds the same six objects as iv1 to iv6,
    // in that order. listFilteringNull drops null entries.
    target.imageViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_6, "field 'imageViews'", ImageView.class));
    // imageViewss takes ivv_1 to ivv_4 and then iv_5 and iv_6, so its last two entries are the
    // same view objects as imageViews positions 4 and 5. The round-corner views are stored under
    // the wider ImageView type.
    target.imageViewss = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.ivv_1, "field 'imageViewss'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.ivv_2, "field 'imageViewss'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.ivv_3, "field 'imageViewss'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.ivv_4, "field 'imageViewss'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'imageViewss'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_6, "field 'imageViewss'", ImageView.class));
    // textViews lists tv_name1 to tv_name6 in order, so each index matches the same index in
    // imageViews.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_name5, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_name6, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    NearFragment.HeaderViewHolder target = this.target;
    // A second unbind finds the target already null and throws, instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding itself no longer refers to the holder.
    this.target = null;

    target.banner = null;
    target.listFl = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.iv6 = null;
    target.ivv_1 = null;
    target.ivv_2 = null;
    target.ivv_3 = null;
    target.ivv_4 = null;
    target.seekBar = null;
    target.imageViews = null;
    target.imageViewss = null;
    target.textViews = null;
  }
}
