/*
 * Binds a list of orders. Each row shows the shop, the order number, the status, a nested list of
 * the order's goods, a count-and-total line, and action labels chosen by status. convert builds a
 * new inner adapter on every bind: OrderGoodsAdapter in a vertical list for zero or one item, and
 * OrderGoods2Adapter in a one-row horizontal grid for more. A click inside an inner row is
 * forwarded to the single OnEditBtnClickListener with the outer row's position. Clicks on the shop
 * name, the action labels and ly_1 go to BaseQuickAdapter's child-click listener instead.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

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
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderAdapter extends BaseQuickAdapter<OrderBean, OrderAdapter.ViewHolder> {

    /**
     * Receives the outer row position for clicks made inside a nested goods list. It must be set
     * before any nested row is clicked, because the forwarding callbacks call it directly.
     */
    private OnEditBtnClickListener onEditBtnClickListener = null;

    public interface OnEditBtnClickListener {
        void onClick(int position);
    }

    public void setOnEditBtnClickListener(OnEditBtnClickListener onEditBtnClickListener) {
        this.onEditBtnClickListener = onEditBtnClickListener;
    }

    public OrderAdapter() {
        super(R.layout.item_list_order);
        // Registers these ids with BaseQuickAdapter so that taps on them reach the owner's
        // child-click listener, which tells the actions apart by view id.
        addChildClickViewIds(R.id.tv_shop_name,R.id.tv_1,R.id.tv_2,R.id.tv_4,R.id.ly_1);
    }

    @Override
    protected void convert(ViewHolder binding, OrderBean bean) {
        binding.tvOrderNo.setText(bean.getOrder_no());
        binding.tvShopName.setText(bean.getShop_name());
        ImageLoadUtils.loadImage(binding.ivShopLogo, bean.getThumb());

        binding.listContent.setFocusableInTouchMode(false);
        binding.listContent.setFocusable(false);

        // Zero and one goods take the same path. The layout manager and adapter are replaced on
        // every bind because a recycled holder may have shown an order with a different goods
        // count.
        if (bean.getGoods().size() == 0) {
            binding.listContent.setLayoutManager(new LinearLayoutManager(getContext()));
            OrderGoodsAdapter adapter = new OrderGoodsAdapter();
            adapter.addData(bean.getGoods());
            binding.listContent.setAdapter(adapter);
            adapter.setOnEditBtnClickListener(new OrderGoodsAdapter.OnEditBtnClickListener() {
                @Override
                public void onClick() {
                    // Does nothing once the outer list is empty. Otherwise it reports
                    // getAdapterPosition read at click time, so the position reflects later
                    // inserts or removals.
                    if (getData().size() <= 0) return;
                    onEditBtnClickListener.onClick(binding.getAdapterPosition());
                }
            });
        } else if(bean.getGoods().size() == 1){
            binding.listContent.setLayoutManager(new LinearLayoutManager(getContext()));
            OrderGoodsAdapter adapter = new OrderGoodsAdapter();
            adapter.addData(bean.getGoods());
            binding.listContent.setAdapter(adapter);
            adapter.setOnEditBtnClickListener(new OrderGoodsAdapter.OnEditBtnClickListener() {
                @Override
                public void onClick() {
                    if (getData().size() <= 0) return;
                    onEditBtnClickListener.onClick(binding.getAdapterPosition());
                }
            });
        }else if(bean.getGoods().size() > 1){
            // A span count of 1 with horizontal orientation puts every item in a single row that
            // scrolls sideways.
            binding.listContent.setLayoutManager(new GridLayoutManager(getContext(),1,RecyclerView.HORIZONTAL,false));
            OrderGoods2Adapter adapter = new OrderGoods2Adapter();
            adapter.addData(bean.getGoods());
            binding.listContent.setAdapter(adapter);
            adapter.setOnEditBtnClickListener(new OrderGoods2Adapter.OnEditBtnClickListener() {
                @Override
                public void onClick() {
                    if (getData().size() <= 0) return;
                    onEditBtnClickListener.onClick(binding.getAdapterPosition());
                }
            });
        }

        // All actions are hidden first so that a recycled row keeps none from the order it showed
        // before. The switch then shows only the actions for the current status.
        binding.tv1.setVisibility(View.GONE);
        binding.tv2.setVisibility(View.GONE);
        binding.tv4.setVisibility(View.GONE);
        binding.rlBottom.setVisibility(View.GONE);

        binding.tvOrderStatus.setText(bean.getOrder_status_cn());
        // Total item count: for example, goods_num values 2 and 3 give a sum of 5, shown as 共5件商品
        // followed by the total commodity price.
        int sum = 0;
        for (int i = 0; i < bean.getGoods().size(); i++) {
            sum = sum + bean.getGoods().get(i).getGoods_num();
        }
        binding.tvSfk.setText("共" + sum + "件商品  需支付￥" + bean.getTotal_commodity_price());
        // Statuses "-3", "-2" and "1", and any value not listed, leave the bottom bar and all
        // three labels hidden.
        switch (bean.getOrder_status()) {
            case "-3":
                break;
            case "-2":
                break;
            // Status "0" uses tv1 for cancel order and tv4 for pay. Status "2" uses the same two
            // slots for view logistics and receive all.
            case "0":
                binding.rlBottom.setVisibility(View.VISIBLE);
                binding.tv1.setVisibility(View.VISIBLE);
                binding.tv1.setText("取消订单");
                binding.tv4.setVisibility(View.VISIBLE);
                binding.tv4.setText("去付款");
                break;
            case "1":
                binding.tv4.setVisibility(View.GONE);
                break;
            case "2":
                binding.rlBottom.setVisibility(View.VISIBLE);
                binding.tv1.setVisibility(View.VISIBLE);
                binding.tv1.setText("查看物流");
                binding.tv4.setVisibility(View.VISIBLE);
                binding.tv4.setText("全部收货");
                break;
            // Status "3" uses tv2 and tv1, while "4" uses only tv2, so the same label sits in
            // different slots. A click handler that goes by view id must also check the status.
            case "3":
                binding.rlBottom.setVisibility(View.VISIBLE);
                binding.tv2.setVisibility(View.VISIBLE);
                binding.tv2.setText("查看物流");
                binding.tv1.setVisibility(View.VISIBLE);
                binding.tv1.setText("删除订单");
                break;
            case "4":
                binding.rlBottom.setVisibility(View.VISIBLE);
                binding.tv2.setVisibility(View.VISIBLE);
                binding.tv2.setText("删除订单");
                break;
        }
    }

    /**
     * ButterKnife.bind fills these fields in the constructor through
     * OrderAdapter$ViewHolder_ViewBinding, and convert reads them directly.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_shop_logo)
        CircleImageView ivShopLogo;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.list_content)
        RecyclerView listContent;
        @BindView(R.id.tv_sfk)
        TextView tvSfk;
        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.tv_2)
        TextView tv2;
        @BindView(R.id.tv_4)
        TextView tv4;
        @BindView(R.id.rl_bottom)
        LinearLayout rlBottom;
        @BindView(R.id.ly_1)
        LinearLayout ly1;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
