/*
 * Binds one row per shop in the cart, showing the shop name, a checkbox and a thumbnail. Each row
 * has a nested RecyclerView that lists that shop's goods through a new ShopCarGoodsAdapter. Clicks
 * on the shop checkbox go to this adapter's child-click listener. Clicks inside the goods list go
 * to the listener set by setOnGoodsItemChildClickListener. That listener is read at bind time, so
 * it must be set before rows are bound to reach them.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.orderout.ShopCarBean;
import com.callalia.yuandiyoupin.core.ui.near.ShopDetailActivity;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;

public class ShopCarAdapter extends BaseQuickAdapter<ShopCarBean, BaseViewHolder> {

    private OnItemChildClickListener onGoodsItemChildClickListener;

    public ShopCarAdapter() {
        super(R.layout.item_list_shop_car);
        // The shop-level checkbox is reported as a child click, so the owner decides what checking
        // a shop does.
        addChildClickViewIds(R.id.cb_check);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCarBean item) {
        helper.setText(R.id.tv_shop_name, item.getShop_name());
        CheckBox checkBox = helper.getView(R.id.cb_check);
        // The check state is restored from the bean on each bind, so a recycled row does not keep
        // the previous shop's state.
        checkBox.setChecked(item.isCheck());
        ImageLoadUtils.loadImage(helper.getView(R.id.iv_user_photo), item.getThumb());
        TextView textView = helper.getView(R.id.tv_shop_name);
        textView.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // shop id "0" is the platform's own store, which has no detail page
                if (item.getShop_id().equals("0")) {
                    ToastUtils.showLongSafe("自营店铺，无法查看");
                    return;
                }
                ShopDetailActivity.start(getContext(), item.getShop_id(), item.getShop_name());
            }
        });
        // A fresh inner adapter is made per bind, so the goods list always matches this shop and
        // starts empty before addData.
        ShopCarGoodsAdapter adapter = new ShopCarGoodsAdapter();
        RecyclerView recyclerView = helper.getView(R.id.list_goods);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);//去除更新时闪烁
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // When no listener has been set, the inner adapter is left without one and goods child
        // clicks go unhandled.
        if (onGoodsItemChildClickListener != null) {
            adapter.setOnItemChildClickListener(onGoodsItemChildClickListener);
        }
        adapter.addData(item.getGoods_list());
    }

    /**
     * This affects only rows bound after the call, since convert copies the field into each inner
     * adapter.
     */
    public void setOnGoodsItemChildClickListener(OnItemChildClickListener onGoodsItemChildClickListener) {
        this.onGoodsItemChildClickListener = onGoodsItemChildClickListener;
    }
}
