/*
 * Binds only the thumbnail of each Goods1Bean into the mall item layout. No text from the bean is
 * set, so any other views in that layout keep their layout-defined content.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.indexout.Goods1Bean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

public class Goods1Adapter extends BaseQuickAdapter<Goods1Bean, BaseViewHolder> {
    public Goods1Adapter() {
        super(R.layout.item_shop_goods_mall);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods1Bean item) {
        ImageLoadUtils.loadImage(helper.getView(R.id.iv_pic), item.getThumb());

    }
}
