/*
 * Shows recommended goods as tiles with a thumbnail, name and price, each bound directly from the
 * RecommendGoodsBean with no formatting or click handling of its own.
 */
package com.callalia.yuandiyoupin.core.oldadapter.goods;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.RecommendGoodsBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

public class GoodsInfoGoodsAdapter extends BaseQuickAdapter<RecommendGoodsBean, BaseViewHolder> {

    public GoodsInfoGoodsAdapter() {
        super(R.layout.list_info_shop_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendGoodsBean item) {
        ImageLoadUtils.loadImage(helper.getView(R.id.iv_image), item.getThumb());
        helper.setText(R.id.tv_goods_name, item.getName());
        helper.setText(R.id.tv_price, item.getPrice());
    }
}
