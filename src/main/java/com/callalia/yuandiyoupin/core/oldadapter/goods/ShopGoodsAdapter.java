/*
 * Lists a shop's goods with thumbnail, price and a name line whose text is built by
 * StrImgText.bacText from the item's tags and name.
 */
package com.callalia.yuandiyoupin.core.oldadapter.goods;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;
import com.callalia.yuandiyoupin.utils.umeng.StrImgText;

public class ShopGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public ShopGoodsAdapter() {
        super(R.layout.item_list_shop_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        // bacText receives size 30, the tags, the name and two colors parsed from hex strings;
        // Color.parseColor accepts the mixed-case "#Fe4543" because hex digits are
        // case-insensitive.
        helper.setText(R.id.tv_goods_name, StrImgText.bacText(30, item.getTags(), item.getName(),
                Color.parseColor("#Fe4543"), Color.parseColor("#ffffff")));
        helper.setText(R.id.tv_price, item.getPrice());
        ImageLoadUtils.loadImage(helper.getView(R.id.iv_image), item.getThumb());
    }
}
