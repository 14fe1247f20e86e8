/*
 * Draws one product thumbnail per cart item for the horizontal strip inside each CarSpecAdapter
 * row; no other field of the item is shown.
 */
package com.callalia.yuandiyoupin.core.oldadapter.goods;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.buy.CartBuyListBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

public class CarSpecGoodsAdapter extends BaseQuickAdapter<CartBuyListBean.ListBean, BaseViewHolder> {

    public CarSpecGoodsAdapter() {
        super(R.layout.item_list_car_spec_gppds);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartBuyListBean.ListBean item) {
        ImageLoadUtils.loadImage(helper.getView(R.id.iv_image), item.getThumb());
    }
}
