/*
 * Groups cart items by shipping option: each row shows the option's label, total count and total
 * price, and a horizontal strip of product thumbnails drawn by a nested CarSpecGoodsAdapter. Taps
 * on the buy view are reported through the adapter's child-click listener.
 */
package com.callalia.yuandiyoupin.core.oldadapter.goods;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.buy.CartBuyListBean;

public class CarSpecAdapter extends BaseQuickAdapter<CartBuyListBean, BaseViewHolder> {
    public CarSpecAdapter() {
        super(R.layout.item_list_car_spec);
        addChildClickViewIds(R.id.tv_bay);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartBuyListBean item) {
        // Types "4" and "2" append the shop name in full-width parentheses; type "1" shows the
        // shipping name alone; any other value leaves the label as the row last had it.
        if (item.getShipping_type().equals("4")) {
            helper.setText(R.id.tv_shipping_name, item.getShipping_name() + "（" + item.getShop_name() + "）");
        } else if (item.getShipping_type().equals("2")) {
            helper.setText(R.id.tv_shipping_name, item.getShipping_name() + "（" + item.getShop_name() + "）");
        } else if (item.getShipping_type().equals("1")) {
            helper.setText(R.id.tv_shipping_name, item.getShipping_name());
        }
        helper.setText(R.id.tv_num, item.getAll_number());
        helper.setText(R.id.tv_price, item.getAll_price());
        RecyclerView recyclerView = helper.getView(R.id.list_goods);
        // A grid with a span of one laid out horizontally gives a single scrolling row of
        // thumbnails.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
        CarSpecGoodsAdapter carSpecGoodsAdapter = new CarSpecGoodsAdapter();
        recyclerView.setAdapter(carSpecGoodsAdapter);
        carSpecGoodsAdapter.addData(item.getList());
    }
}
