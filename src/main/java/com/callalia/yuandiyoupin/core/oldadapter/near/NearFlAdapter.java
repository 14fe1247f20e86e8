/*
 * Binds each category entry to a shop-type cell by showing its name as text and loading its image
 * through the shared image loader.
 */
package com.callalia.yuandiyoupin.core.oldadapter.near;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.indexout.CatelistBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

public class NearFlAdapter extends BaseQuickAdapter<CatelistBean, BaseViewHolder> {

    public NearFlAdapter() {
        super(R.layout.item_list_shop_type);
    }

    @Override
    protected void convert(BaseViewHolder holder, CatelistBean item) {

        // Name and image are both set on every bind, so a recycled cell only shows the current
        // category.
        holder.setText(R.id.tv_text,item.getName());

        ImageLoadUtils.loadImage(holder.getView(R.id.iv_pic),item.getImg());
    }
}
