/*
 * Shows collected goods with name, price and thumbnail, taken from CollectResultBean. The activity
 * passed to the constructor is stored in a field. convert itself only reads the bean and the
 * adapter's own views.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.CollectResultBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

public class GoodsCollectAdapter extends BaseQuickAdapter<CollectResultBean, BaseViewHolder> {
    FragmentActivity activity;

    public GoodsCollectAdapter(FragmentActivity activity) {
        super(R.layout.item_goods_collect_goods);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectResultBean item) {
        helper.setText(R.id.tv_goods_name, item.getName());

        helper.setText(R.id.tv_price, item.getPrice());
        ImageLoadUtils.loadImage(helper.getView(R.id.iv_image), item.getThumb());

    }

}
