/*
 * Binds special-area goods rows with image, price and a name that StrImgText.bacText builds from
 * the item's tags and name. It passes size 30 and the #Fe4543 and #ffffff colors.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import android.app.Activity;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;
import com.callalia.yuandiyoupin.utils.umeng.StrImgText;

public class SpecialAreaGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    Activity activity;

    public SpecialAreaGoodsAdapter(Activity activity) {
        super(R.layout.item_special_area_goods);
        // The activity is only kept; binding uses the holder and item.
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        // goods name prefixed with the tag text on a colored background
        helper.setText(R.id.tv_goods_name, StrImgText.bacText(30, item.getTags(), item.getName(), Color.parseColor("#Fe4543"), Color.parseColor("#ffffff")));
        // Price is shown as the bean returns it, with no formatting.
        helper.setText(R.id.tv_price, item.getPrice());
        // The thumbnail is loaded after the text fields are set.
        ImageLoadUtils.loadImage(helper.getView(R.id.iv_image), item.getThumb());
    }
}
