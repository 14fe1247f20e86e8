/*
 * Shows one avatar per GroupUserBean in a participant row by loading the user's head image URL
 * into the photo view.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.GroupUserBean;
import com.callalia.yuandiyoupin.http.utils.LogUtils;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

public class DialogParticipateAdapter extends BaseQuickAdapter<GroupUserBean, BaseViewHolder> {

    public DialogParticipateAdapter() {
        super(R.layout.itme_list_participate_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupUserBean item) {
        // Logs each avatar URL through LogUtils.e on every bind, before the image load starts.
        LogUtils.e(item.getHeadimgurl());
        ImageLoadUtils.loadImage(helper.getView(R.id.iv_user_photo), item.getHeadimgurl());
    }
}
