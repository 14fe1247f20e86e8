/*
 * Binds each GoodsBean into the goods-info shop goods row. It shows only the thumbnail and the
 * name; the price and other bean fields are not displayed by this adapter.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

public class GoodsInfiGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    public GoodsInfiGoodsAdapter() {
        super(R.layout.item_goods_info_shop_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        ImageLoadUtils.loadImage(helper.getView(R.id.iv_pic), item.getThumb());
        helper.setText(R.id.tv_text, item.getName());
    }

}
