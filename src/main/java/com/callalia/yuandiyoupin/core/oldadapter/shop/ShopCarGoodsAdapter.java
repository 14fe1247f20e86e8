/*
 * Binds one cart goods row with name, spec, price, quantity and thumbnail. It shows the shipping,
 * pickup and same-city tags according to the item's flags. Four child views are reported as child
 * clicks to the listener that ShopCarAdapter passes in.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

public class ShopCarGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    public ShopCarGoodsAdapter() {
        super(R.layout.item_list_shop_car_goods);
        // These ids reach the goods listener set through
        // ShopCarAdapter.setOnGoodsItemChildClickListener.
        addChildClickViewIds(R.id.iv_desc, R.id.iv_add, R.id.cb_check, R.id.ll_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        helper.setText(R.id.tv_goods_name, item.getGoods_name());
        helper.setText(R.id.tv_describe, item.getSpec_name());
        helper.setText(R.id.tv_goods_price, item.getGoods_price());
        helper.setText(R.id.tv_buy_num, item.getGoods_num());
        // A flag of "1" shows the tag (setGone false); any other value hides it, and each branch
        // sets visibility so recycled rows are reset.
        if (item.getIs_shipping().equals("1")) {
            helper.setGone(R.id.tv_shipping_type, false);
        } else {
            helper.setGone(R.id.tv_shipping_type, true);
        }
        if (item.getIs_pick().equals("1")) {
            helper.setGone(R.id.tv_pick_type, false);
        } else {
            helper.setGone(R.id.tv_pick_type, true);
        }
        if (item.getIs_same_city().equals("1")) {
            helper.setGone(R.id.tv_same_city_type, false);
        } else {
            helper.setGone(R.id.tv_same_city_type, true);
        }
        ImageLoadUtils.loadImage(helper.getView(R.id.iv_pic),item.getGoods_thumb());

        CheckBox cb_check=helper.getView(R.id.cb_check);
        // Setting the check state from the bean keeps recycled rows in step with the data.
        cb_check.setChecked(item.isCheck());

    }
}
