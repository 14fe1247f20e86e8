/*
 * Shows each good of an order with its name, spec and thumbnail, and is used by OrderAdapter for
 * orders with zero or one item. Each bind attaches a listener to ly_1 that calls the optional
 * no-argument listener. The caller learns only that the goods block was tapped and must supply the
 * position itself, which OrderAdapter does with the outer row's position.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.buy.OrderGoodsBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;

public class OrderGoodsAdapter extends BaseQuickAdapter<OrderGoodsBean, BaseViewHolder> {

    /**
     * Null until set, and taps are ignored while it stays null.
     */
    private OnEditBtnClickListener onEditBtnClickListener = null;

    public interface OnEditBtnClickListener {
        void onClick();
    }

    public void setOnEditBtnClickListener(OnEditBtnClickListener onEditBtnClickListener) {
        this.onEditBtnClickListener = onEditBtnClickListener;
    }

    public OrderGoodsAdapter() {
        super(R.layout.item_list_order_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderGoodsBean bean) {
        holder.setText(R.id.tv_goods_name, bean.getGoods_name());
        holder.setText(R.id.tv_goods_spec, bean.getGoods_spec_price_name());
        ImageLoadUtils.loadImage(holder.getView(R.id.iv_image),bean.getGoods_thumb());
        LinearLayout ly1 = holder.getView(R.id.ly_1);
        ly1.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onEditBtnClickListener!=null){
                    onEditBtnClickListener.onClick();
                }
            }
        });
    }
}
