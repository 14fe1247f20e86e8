/*
 * Shows a goods item as a thumbnail only, loading goods_thumb into iv_pic; OrderShopAdapter uses
 * it for orders with more than one goods.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shopcenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderShopBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

public class ShopOrderGoods2Adapter extends BaseQuickAdapter<OrderShopBean.ListBean.GoodsBean, BaseViewHolder> {


    public ShopOrderGoods2Adapter(){
        super(R.layout.item_list_shop_order_goods2);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderShopBean.ListBean.GoodsBean item) {

        ImageLoadUtils.loadImage(helper.getView(R.id.iv_pic), item.getGoods_thumb());
    }


}
