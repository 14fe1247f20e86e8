/*
 * Shows return images. Each row only loads the ImageBean's img value into iv_pic.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.ImageBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

public class ReturnInfoAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {

    public ReturnInfoAdapter() {
        super(R.layout.item_list_order2_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ImageBean item) {

        // No other views are bound, so the row layout shows nothing beyond this image.
        ImageLoadUtils.loadImage(helper.getView(R.id.iv_pic),item.getImg());
        
    }
}
