/*
 * Binds each LogisticsBean goods entry to the item_list_express_delivery_zi layout by loading its
 * goods_thumb into iv_pic.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.LogisticsBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

/**
 * Thumbnail-only cells for the goods inside one shipment. ExpressDeliveryAdapter creates and fills
 * one per row.
 */
public class ExpressDeliveryItemAdapter extends BaseQuickAdapter<LogisticsBean.GoodsBeanX.GoodsBean, BaseViewHolder> {


    public ExpressDeliveryItemAdapter() {
        super(R.layout.item_list_express_delivery_zi);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean.GoodsBeanX.GoodsBean item) {
        // Only the image is bound; the thumb string goes to ImageLoadUtils unchecked, so that
        // helper's handling of null or empty values decides what shows.
        ImageLoadUtils.loadImage(helper.getView(R.id.iv_pic), item.getGoods_thumb());
    }

}
