/*
 * Lists the shops of an order being placed, each with its header, its goods in a nested list and
 * an editable note. Typed notes are copied into the shop bean as they change, so the beans already
 * hold the notes whenever the order data is read back.
 */
package com.callalia.yuandiyoupin.core.oldadapter.buy;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;
import com.callalia.yuandiyoupin.utils.SimpleTextWatcher;

public class PlaceOrderGroupAdapter extends BaseQuickAdapter<BuyInfoResultBean.GoodsBeanX, BaseViewHolder> {

    public PlaceOrderGroupAdapter() {
        super(R.layout.item_list_place_order_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyInfoResultBean.GoodsBeanX item) {
        helper.setText(R.id.tv_shop_name, item.getShop_name());
        ImageLoadUtils.loadImage(helper.getView(R.id.iv_pic), item.getShop_thumb());

        RecyclerView recyclerView = helper.getView(R.id.list_goods);
        // Each bind creates a fresh layout manager and child adapter over this shop's goods, so a
        // recycled row never shows another shop's items.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new PlaceOrderChildAdapter(item.getGoods()));
        EditText et_context = helper.getView(R.id.et_context);
        // A reused row drops the watcher of its earlier item and shows this item's own text.
        if (et_context.getTag() instanceof TextWatcher) et_context.removeTextChangedListener((TextWatcher) et_context.getTag());
        et_context.setText(item.getContext());
        // The watcher closes over this bind's item; it is kept as the view's tag so that the next
        // bind of this row can find and remove it.
        TextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                item.setContext(String.valueOf(s));
            }
        };
        et_context.addTextChangedListener(watcher);
        et_context.setTag(watcher);

    }
}
