/*
 * Binds one goods row of an order-detail list: it loads the thumbnail, fills the name, count,
 * price and spec text, and shows one or both action buttons depending on the order status string.
 * Taps on those buttons are not handled here. They are posted on RxBus with a code and a goods
 * identifier, for a subscriber elsewhere to act on. Each bind first hides both buttons and then
 * re-shows them from the status, so recycled rows start clean.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderInfoBean;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;

public class OrderInfoGoodsAdapter extends BaseQuickAdapter<OrderInfoBean.GoodsListBeanX.GoodsListBean, BaseViewHolder> {

    public OrderInfoGoodsAdapter() {
        super(R.layout.item_list_order_info_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderInfoBean.GoodsListBeanX.GoodsListBean item) {
        ImageLoadUtils.loadImage(helper.getView(R.id.iv_goods_img),item.getGoods_thumb());
        helper.setText(R.id.tv_goods_name,item.getGoods_name());
        // The count is concatenated as text, so a goods_num of "2" shows as "x2".
        helper.setText(R.id.tv_goods_num,"x"+item.getGoods_num());
        helper.setText(R.id.tv_price,item.getGoods_price());
        helper.setText(R.id.tv_goods_guige,"规格："+item.getGoods_spec_price_name());


        // These listeners are replaced on every bind. A recycled view therefore reacts for the
        // item it currently shows, not for an earlier one.
        TextView tv_1 = helper.getView(R.id.tv_1);
        TextView tv_2 = helper.getView(R.id.tv_2);

        tv_1.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // AFTER_SALE is posted for status "1" and "3", the two statuses that show tv_1.
                if(item.getOrder_status().equals("3")||item.getOrder_status().equals("1")) {
                    RxBus.getDefault().post(RxCodeConstants.AFTER_SALE, item.getId());
                }
            }
        });
        // tv_2 carries two actions. For status "2" it posts CONFIRM_RECEIPT with goods_id and
        // order_goods_id joined by a full-width comma, for example "15，88". For status "3" it
        // posts TO_EVALUATE with goods_id alone.
        tv_2.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(item.getOrder_status().equals("2")) {
                    RxBus.getDefault().post(RxCodeConstants.CONFIRM_RECEIPT, item.getGoods_id()+"，"+item.getOrder_goods_id());
                }else if(item.getOrder_status().equals("3")){
                    RxBus.getDefault().post(RxCodeConstants.TO_EVALUATE, item.getGoods_id());
                }
            }
        });
        // setGone(id, false) makes the view visible, so tv_zy shows only when shop_id is exactly
        // "0". shop_id and order_status are dereferenced directly, so each item needs them set.
        if (item.getShop_id().equals("0")){
            helper.setGone(R.id.tv_zy, false);

        }else {
            helper.setGone(R.id.tv_zy, true);
        }
        // Resetting both buttons to hidden before the switch is what lets the cases below only
        // turn buttons on. Without it, a row recycled from status "3" would keep both buttons.
        helper.setGone(R.id.tv_1, true);
        helper.setGone(R.id.tv_2, true);
        // Any status not listed, and every listed case that has no body, leaves both buttons
        // hidden. Example: for "3", tv_1 reads 申请售后 and tv_2 reads 去评价, and both become visible.
        switch (item.getOrder_status()){
            case "0":
                //未付款
                break;
            case "1":
                //付款未发货
                helper.setText(R.id.tv_1,"申请退款");
                helper.setGone(R.id.tv_1, false);
                break;
            case "2":
                //已发货
                helper.setText(R.id.tv_2,"确认收货");
                helper.setGone(R.id.tv_2, false);
                break;
            case "3":
                //已确认收货
                helper.setText(R.id.tv_1,"申请售后");
                helper.setText(R.id.tv_2,"去评价");
                helper.setGone(R.id.tv_1, false);
                helper.setGone(R.id.tv_2, false);
                break;
            case "4":
                //已评价
                break;
            case "5":
                //已完成
                break;
            case "-1":
                //买家取消
                break;
            case "-2":
                //管理员取消
                break;
            case "-3":
                break;
            case "-4":
                break;
            case "-5":
                break;
            case "-6":
                //拒绝退款
                break;
            case "-7":
                //拒绝退货退款
                break;
        }
    }
}
