/*
 * Binds one points-mall goods row from a PointsGoodsListBean.ListBean. It sets the name and the
 * raw price text and loads the thumb image.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

public class PointsMallAdapter extends BaseQuickAdapter<PointsGoodsListBean.ListBean, BaseViewHolder> {


    public PointsMallAdapter() {
        super(R.layout.item_list_points_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PointsGoodsListBean.ListBean item) {

        helper.setText(R.id.tv_goods_name,item.getName());
        // The price string is shown unchanged, so "0.10" appears as "0.10".
        helper.setText(R.id.tv_price,item.getPrice());
        ImageLoadUtils.loadImage(helper.getView(R.id.iv_image),item.getThumb());

    }
}
