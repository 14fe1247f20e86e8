/*
 * Lists goods from the browsing footprint with name, price and a thumbnail. The adapter has no
 * click views and keeps no state of its own, so each row depends only on its
 * FootprintBean.ListBean.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.FootprintBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

public class FootprintAdapter extends BaseQuickAdapter<FootprintBean.ListBean, BaseViewHolder> {


    public FootprintAdapter() {
        super(R.layout.item_list_footprint_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootprintBean.ListBean item) {

        helper.setText(R.id.tv_goods_name, item.getGoods_name());
        helper.setText(R.id.tv_price, item.getPrice());
        ImageLoadUtils.loadImage(helper.getView(R.id.iv_image), item.getThumb());
    }

}
