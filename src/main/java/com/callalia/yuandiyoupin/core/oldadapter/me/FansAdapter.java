/*
 * Shows each fan with an avatar, real name and phone number.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.FansBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

public class FansAdapter extends BaseQuickAdapter<FansBean, BaseViewHolder> {


    public FansAdapter() {
        super(R.layout.item_list_fans);
    }

    @Override
    protected void convert(BaseViewHolder helper, FansBean item) {
        ImageView iv_user_photo = helper.getView(R.id.iv_user_photo);

        // Avatars are loaded with loadHeaderImage, while the goods pictures in the other adapters
        // here use loadImage.
        ImageLoadUtils.loadHeaderImage(iv_user_photo, item.getHeadimgurl());

        helper.setText(R.id.tv_1, item.getRealname());

        helper.setText(R.id.tv_2, item.getPhone());
    }

}
