/*
 * Binds each shop order in a list: the order number, the status with its shipping type, the total
 * goods count with the payable price, and a nested list of the order's goods. convert builds a
 * fresh inner adapter and layout manager on every bind. For zero or one goods it uses
 * ShopOrderGoodsAdapter rows in a vertical list; for more it uses ShopOrderGoods2Adapter
 * thumbnails laid out horizontally. Views come from the ButterKnife-bound ViewHolder, and the
 * bottom bar is shown only for order status "1".
 */
package com.callalia.yuandiyoupin.core.oldadapter.shopcenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderShopBean;

public class OrderShopAdapter extends BaseQuickAdapter<OrderShopBean.ListBean, OrderShopAdapter.ViewHolder> {


    public OrderShopAdapter() {
        super(R.layout.item_list_shop_order);
        // Clicks on tv_1 inside an item go to the listener set with setOnItemChildClickListener,
        // not to the item click listener.
        addChildClickViewIds(R.id.tv_1);

    }

    @Override
    protected void convert(OrderShopAdapter.ViewHolder helper, OrderShopBean.ListBean item) {

        helper.tvOrderNo.setText(item.getOrder_no());
        // The shipping type name is wrapped in full-width parentheses after the status text.
        helper.tvOrderStatus.setText(item.getOrder_status_str()+"（"+item.getShipping_type_name()+"）");

        // Adds up goods_num over all goods, e.g. counts 2 and 3 give 5, and an empty list gives 0;
        // getGoods() must not be null.
        int sum=0;
        for (int i=0;i<item.getGoods().size();i++){
            sum+=item.getGoods().get(i).getGoods_num();
        }

        helper.tvSfk.setText("共"+sum+"件商品  需支付￥"+item.getTotal_commodity_price());
        // A null status throws here; any value other than "1" hides the bottom bar with GONE, so
        // it takes no space.
        if (item.getOrder_status().equals("1")){
            helper.rlBottom.setVisibility(View.VISIBLE);
        }else {
            helper.rlBottom.setVisibility(View.GONE);
        }

        // A single goods item is shown as a vertical list, several as a horizontal strip of thumbnails
        if(item.getGoods().size()==0){
            // An empty goods list still gets a vertical ShopOrderGoodsAdapter, which shows no rows
            // but replaces any adapter left over from a recycled item.
            helper.listContent.setLayoutManager(new LinearLayoutManager(getContext()));
            ShopOrderGoodsAdapter listAdapter = new ShopOrderGoodsAdapter();
            listAdapter.addData(item.getGoods());
            helper.listContent.setAdapter(listAdapter);
        }else if(item.getGoods().size()==1){
            helper.listContent.setLayoutManager(new LinearLayoutManager(getContext()));
            ShopOrderGoodsAdapter listAdapter = new ShopOrderGoodsAdapter();
            listAdapter.addData(item.getGoods());
            helper.listContent.setAdapter(listAdapter);

        }else if(item.getGoods().size()>1){
            // With span count 1 and HORIZONTAL orientation the grid is a single row that scrolls
            // sideways.
            helper.listContent.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
            ShopOrderGoods2Adapter listAdapter = new ShopOrderGoods2Adapter();
            listAdapter.addData(item.getGoods());
            helper.listContent.setAdapter(listAdapter);
        }

    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_sfk)
        TextView tvSfk;
        @BindView(R.id.list_content)
        RecyclerView listContent;
        @BindView(R.id.rl_bottom)
        LinearLayout rlBottom;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated
            // OrderShopAdapter$ViewHolder_ViewBinding. The returned Unbinder is not kept, so the
            // views stay bound for the holder's life.
            ButterKnife.bind(this, view);
        }
    }


}
