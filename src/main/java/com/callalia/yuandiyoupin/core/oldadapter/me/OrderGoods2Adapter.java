/*
 * Shows the thumbnails of an order's goods for OrderAdapter's horizontal layout, which is used
 * when an order has more than one item. Each bind sets a listener on the row's lt_1 container that
 * calls the optional no-argument listener. A tap on any thumbnail therefore reports only that some
 * item was tapped, not which one.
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

public class OrderGoods2Adapter extends BaseQuickAdapter<OrderGoodsBean, BaseViewHolder> {
    /**
     * Optional: while it is null, taps on lt_1 do nothing.
     */
    private OnEditBtnClickListener onEditBtnClickListener = null;

    public interface OnEditBtnClickListener {
        void onClick();
    }

    public void setOnEditBtnClickListener(OnEditBtnClickListener onEditBtnClickListener) {
        this.onEditBtnClickListener = onEditBtnClickListener;
    }

    public OrderGoods2Adapter() {
        super(R.layout.item_list_order_goods2);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderGoodsBean bean) {
        ImageLoadUtils.loadImage(holder.getView(R.id.iv_pic), bean.getGoods_thumb());
        LinearLayout lt1 = holder.getView(R.id.lt_1);
        lt1.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onEditBtnClickListener!=null){
                    onEditBtnClickListener.onClick();
                }
            }
        });
    }
}
