/*
 * Binds the per-shop groups of an order. Each row shows a shop's logo, name, optional user note, a
 * call button, and a nested vertical list of that shop's goods built with OrderInfoGoodsAdapter. A
 * row's data comes from one OrderInfoBean.GoodsListBeanX, and its views are reached through the
 * ButterKnife-bound ViewHolder.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderInfoBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.vondear.rxtool.RxDeviceTool;

public class OrderInfoAdapter extends BaseQuickAdapter<OrderInfoBean.GoodsListBeanX, OrderInfoAdapter.ViewHolder> {

    public OrderInfoAdapter() {
        super(R.layout.item_list_order_info);
    }

    @Override
    protected void convert(ViewHolder holder, OrderInfoBean.GoodsListBeanX orderBean) {
        ImageLoadUtils.loadHeaderImage(holder.ivShopLogo,orderBean.getThumb());
        holder.tvShopName.setText(orderBean.getShop_name());
        // An empty or null note hides the line entirely. Otherwise the note is prefixed with 备注：,
        // so a user_note of "fast" shows 备注：fast.
        if (TextUtils.isEmpty(orderBean.getUser_note())){
            holder.tvContext.setVisibility(View.GONE);
        }else {
            holder.tvContext.setVisibility(View.VISIBLE);
            holder.tvContext.setText("备注："+orderBean.getUser_note());
        }
        // The listener is replaced on each bind and captures this row's bean, so a recycled row
        // passes the current shop's phone to RxDeviceTool.dial.
        holder.rlPhone.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                RxDeviceTool.dial(getContext(),orderBean.getPhone());
            }
        });

        // A new layout manager and inner adapter are made on every bind. The goods are added after
        // setAdapter, and addData notifies the already attached inner adapter.
        holder.listContent.setLayoutManager(new LinearLayoutManager(getContext()));
        OrderInfoGoodsAdapter adapter = new OrderInfoGoodsAdapter();
        holder.listContent.setAdapter(adapter);
        adapter.addData(orderBean.getGoods_list());
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_shop_logo)
        ImageView ivShopLogo;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_context)
        TextView tvContext;
        @BindView(R.id.rl_phone)
        RelativeLayout rlPhone;
        @BindView(R.id.list_content)
        RecyclerView listContent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
