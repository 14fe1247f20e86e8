/*
 * Binds a row in a shop's goods list, showing the image, name, price and subhead. The on-sale
 * button is registered as a child click, and its label depends on the current is_on_sale value.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopGoodsGLBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

public class ShopGoodsGLAdapter extends BaseQuickAdapter<ShopGoodsGLBean,BaseViewHolder> {

    public ShopGoodsGLAdapter() {
        super(R.layout.item_list_shop_goods_gl);
        // Taps on tv_on_sale go to the adapter's child-click listener, and the host decides what
        // to do with them.
        addChildClickViewIds(R.id.tv_on_sale);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopGoodsGLBean item) {

        ImageLoadUtils.loadImage(helper.getView(R.id.iv_pic),item.getThumb());
        helper.setText(R.id.tv_goods_name,item.getName());
        helper.setText(R.id.tv_goods_price,item.getPrice());
        helper.setText(R.id.tv_goods_title,item.getSubhead());
        // The label names the action that is available, not the current state. When is_on_sale is
        // "1" it reads 下架. Any other value, including "0", shows 上架.
        if (item.getIs_on_sale().equals("1")){
            helper.setText(R.id.tv_on_sale,"下架");
        }else {
            helper.setText(R.id.tv_on_sale,"上架");
        }

    }
}
