/*
 * Shows order images, each with a delete icon whose visibility is fixed for the whole adapter by
 * showDel.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.ImageBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

public class OrderImgAdapter  extends BaseQuickAdapter<ImageBean, BaseViewHolder> {
    /**
     * False unless the one-argument constructor passes true. The delete icon's click id is
     * registered either way, but a hidden icon cannot be tapped.
     */
    private boolean showDel = false;

    public OrderImgAdapter() {
        super(R.layout.item_list_order_img);
        addChildClickViewIds(R.id.iv_delete);
    }

    public OrderImgAdapter(boolean showDel) {
        super(R.layout.item_list_order_img);
        this.showDel = showDel;
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImageBean bean) {
        ImageLoadUtils.loadImage(holder.getView(R.id.iv_pic), bean.getImg());
        holder.setVisible(R.id.iv_delete,showDel);
    }
}
