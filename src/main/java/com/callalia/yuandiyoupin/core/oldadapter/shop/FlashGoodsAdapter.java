/*
 * Binds each Goods1Bean into a flash-goods row. It loads the thumbnail into the image view and
 * copies the name and price strings into their text views unchanged.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.indexout.Goods1Bean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

public class FlashGoodsAdapter extends BaseQuickAdapter<Goods1Bean, BaseViewHolder> {
    public FlashGoodsAdapter() {
        super(R.layout.item_list_flash_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods1Bean item) {
        ImageLoadUtils.loadImage(helper.getView(R.id.iv_image), item.getThumb());
        helper.setText(R.id.tv_goods_name, item.getName());
        helper.setText(R.id.tv_price, item.getPrice());
    }
}
