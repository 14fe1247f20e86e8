/*
 * Shows one goods row with the goods name, spec price name and thumbnail; OrderShopAdapter uses it
 * in a vertical list when an order has zero or one goods.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shopcenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderShopBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

public class ShopOrderGoodsAdapter extends BaseQuickAdapter<OrderShopBean.ListBean.GoodsBean, BaseViewHolder> {


    public ShopOrderGoodsAdapter(){
        super(R.layout.item_list_shop_order_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderShopBean.ListBean.GoodsBean item) {

        helper.setText(R.id.tv_goods_name, item.getGoods_name());
        helper.setText(R.id.tv_goods_spec, item.getGoods_spec_price_name());

        // The image view id here is iv_image, while the thumbnail-only adapter uses iv_pic; each
        // id must exist in its own item layout.
        ImageLoadUtils.loadImage(helper.getView(R.id.iv_image), item.getGoods_thumb());
    }


}
