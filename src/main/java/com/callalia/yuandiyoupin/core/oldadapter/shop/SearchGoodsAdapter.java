/*
 * Binds search result rows showing each GoodsBean's thumbnail, name and price.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

public class SearchGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    Activity activity;
    public SearchGoodsAdapter(Activity activity) {
        super(R.layout.item_list_search_goods);
        // The activity is only stored; convert works from the holder and item alone.
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        ImageLoadUtils.loadImage(helper.getView(R.id.iv_image),item.getThumb());
        helper.setText(R.id.tv_goods_name,item.getName());
        helper.setText(R.id.tv_price,item.getPrice());
    }
}
