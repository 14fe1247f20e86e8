/*
 * Shows a ranked hot-goods list where each row's rank comes from its adapter position, not from
 * the bean.
 */
package com.callalia.yuandiyoupin.core.oldadapter.goods;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.ShopHotListBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

public class ShopHotListAdapter extends BaseQuickAdapter<ShopHotListBean, BaseViewHolder> {

    public ShopHotListAdapter() {
        super(R.layout.item_shop_hot_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopHotListBean item) {
        ImageLoadUtils.loadImage(helper.getView(R.id.iv_image), item.getThumb());
        // Rank is position plus one, so position 0 reads "1" and position 4 reads "5"; the
        // empty-string prefix makes setText receive text rather than an int.
        helper.setText(R.id.tv_ranking, "" + (helper.getAdapterPosition() + 1));
        helper.setText(R.id.tv_goods_name, item.getName());
        helper.setText(R.id.tv_price, item.getPrice());


        LinearLayout ll_ranking = helper.getView(R.id.ll_ranking);
        // The first three ranks each get their own background and every later rank shares the
        // fourth: position 2 uses hot_list_3, position 7 uses hot_list_4.
        switch (helper.getAdapterPosition()) {
            case 0:
                ll_ranking.setBackgroundResource(R.drawable.hot_list_1);
                break;
            case 1:
                ll_ranking.setBackgroundResource(R.drawable.hot_list_2);
                break;
            case 2:
                ll_ranking.setBackgroundResource(R.drawable.hot_list_3);
                break;
            default:
                ll_ranking.setBackgroundResource(R.drawable.hot_list_4);
                break;
        }
    }
}
