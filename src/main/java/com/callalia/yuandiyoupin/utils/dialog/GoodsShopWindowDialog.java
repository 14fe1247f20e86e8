/*
 * setDataList can run before the sheet is shown, because the adapter is made in the constructor
 * and only attached to the RecyclerView in onCreate. A tapped item closes the sheet and opens
 * GoodsInfoActivity with that item's id. Both the item tap and the close icon pass through the
 * one-second double-click guards.
 */
package com.callalia.yuandiyoupin.utils.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldadapter.shop.ShopWindowAdapter;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfoActivity;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 店铺橱窗：本店的商品，点一个打开它的详情
 */
public class GoodsShopWindowDialog extends BottomDialog {

    private ShopWindowAdapter adapter = null;

    public GoodsShopWindowDialog(Context context) {
        super(context);
        adapter = new ShopWindowAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBottomContentView(R.layout.dialog_shop_window);
        RecyclerView listContent = findViewById(R.id.list_content);
        // Three columns per row.
        listContent.setLayoutManager(new GridLayoutManager(getContext(), 3));
        listContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                dismiss();
                GoodsInfoActivity.start(getContext(), adapter.getItem(position).getId());
            }
        });
        findViewById(R.id.iv_delete).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });
    }

    public void setDataList(GoodsDetailResultBean goodsDetails) {
        // Replaces the whole list with the shop_window entries; goodsDetails must not be null.
        adapter.setList(goodsDetails.getShop_window());
    }
}
