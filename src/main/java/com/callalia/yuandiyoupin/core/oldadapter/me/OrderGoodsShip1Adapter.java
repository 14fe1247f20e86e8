/*
 * Lists the goods of a shop order with name, spec, quantity, price and carrier name, plus an
 * editable tracking-number field for each item. Text typed into et_content is written back into
 * the bound OrderGoodsBean through setTracking_number. The caller therefore reads the entered
 * numbers from the adapter's data, not from the views. Each row's watcher is kept in the
 * EditText's tag so the next bind can detach it.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopOrderDetailBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;
import com.callalia.yuandiyoupin.utils.SimpleTextWatcher;

/**
 * 商家发货，填快递编号
 */
public class OrderGoodsShip1Adapter extends BaseQuickAdapter<ShopOrderDetailBean.OrderGoodsBean, BaseViewHolder> {

    public OrderGoodsShip1Adapter() {
        super(R.layout.item_list_order_goods_ship1);
        // Taps on ry_fusj go to the child-click listener set by the owner.
        addChildClickViewIds(R.id.ry_fusj);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopOrderDetailBean.OrderGoodsBean item) {
        holder.setText(R.id.tv_goods_name,item.getGoods_name());
        holder.setText(R.id.tv_goods_spec,item.getGoods_spec_price_name());
        holder.setText(R.id.tv_goods_num,"x"+item.getGoods_num());
        holder.setText(R.id.tv_price,item.getGoods_price());
        holder.setText(R.id.tv_fusj,item.getExpress_name());
        // A recycled row still holds the watcher of the item it showed before (kept in its tag); it
        // is taken off before the text is set, so that item keeps its own number.
        ((EditText) holder.getView(R.id.et_content)).removeTextChangedListener((TextWatcher) holder.getView(R.id.et_content).getTag());
        // This runs while no watcher is attached, so filling in the stored number does not itself
        // call setTracking_number.
        holder.setText(R.id.et_content,item.getTracking_number());
        ImageLoadUtils.loadImage(holder.getView(R.id.iv_image),item.getGoods_thumb());
        EditText editText = holder.getView(R.id.et_content);
        TextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                item.setTracking_number(String.valueOf(s));
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }
}
