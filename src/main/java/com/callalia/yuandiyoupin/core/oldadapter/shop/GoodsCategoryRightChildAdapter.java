/*
 * Binds the innermost category entries (GcBean) as grid cells with an image and a name.
 * GoodsCategoryRightGroupAdapter creates one of these per group row and turns a tap on a cell into
 * a SpecialAreaActivity launch with that entry's id and name.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.orderin.GoodsCategoryLeft;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

public class GoodsCategoryRightChildAdapter extends BaseQuickAdapter<GoodsCategoryLeft.GcBeanX.GcBean, BaseViewHolder> {
    public GoodsCategoryRightChildAdapter() {
        super(R.layout.item_list_category_right_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCategoryLeft.GcBeanX.GcBean item) {
        ImageLoadUtils.loadImage(helper.getView(R.id.iv_pic), item.getImg());
        helper.setText(R.id.tv_child, item.getName());
    }
}
