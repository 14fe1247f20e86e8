/*
 * Binds distribution order rows: buyer avatar, order number and status, buyer name and level,
 * money, and a goods block with image, name, spec and quantity. Tapping iv_goods folds a row's
 * goods block by flipping the bean's show_off flag and redrawing the list. Because the flag lives
 * on the bean, the folded state survives scrolling and row recycling.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.DistributionOrderBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;

public class DistributionOrderAdapter extends BaseQuickAdapter<DistributionOrderBean.ListBean, BaseViewHolder> {


    public DistributionOrderAdapter() {
        super(R.layout.item_list_distribution_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, DistributionOrderBean.ListBean item) {
        ImageLoadUtils.loadImage(helper.getView(R.id.iv_user_img), item.getHeadimgurl());
        helper.setText(R.id.tv_order_no, item.getSon_order_no());
        helper.setText(R.id.tv_order_status, item.getOrder_status_cn());
        ImageLoadUtils.loadImage(helper.getView(R.id.iv_pic), item.getGoods_thumb());
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_level, item.getSon_floor_cn());
        helper.setText(R.id.tv_price, item.getMoney());
        helper.setText(R.id.tv_goods_name, item.getGoods_name());
        helper.setText(R.id.tv_goods_spec, item.getGoods_spec_price_name());
        // The quantity is prefixed with x, so a goods_num of 3 shows as x3.
        helper.setText(R.id.tv_goods_num, "x" + item.getGoods_num());

        ImageView iv_goods = helper.getView(R.id.iv_goods);
        iv_goods.setSelected(item.isShow_off());

        // A new listener is attached on each bind, so it closes over the bean now shown in this
        // recycled view rather than one bound earlier.
        iv_goods.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (item.isShow_off()) {
                    item.setShow_off(false);
                } else {
                    item.setShow_off(true);
                }
                // Redrawing the whole list runs convert again, which reapplies the selected state
                // and the goods block visibility from the new flag.
                notifyDataSetChanged();
            }
        });
        // When show_off is true, ll_goods is hidden entirely. When it is false, ll_goods is shown.
        if (item.isShow_off()) {
            helper.setGone(R.id.ll_goods, true);
        } else {
            helper.setGone(R.id.ll_goods, false);
        }
    }

}
