/*
 * Fills item_list_good_goods rows from GoodsBean. The thumbnail URL goes to the image loader, and
 * the name and price strings are set unchanged, with no formatting or currency prefix added.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

public class GoodGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    public GoodGoodsAdapter() {
        super(R.layout.item_list_good_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        ImageLoadUtils.loadImage(helper.getView(R.id.iv_image), item.getThumb());
        helper.setText(R.id.tv_goods_name, item.getName());
        helper.setText(R.id.tv_price, item.getPrice());
    }
}
