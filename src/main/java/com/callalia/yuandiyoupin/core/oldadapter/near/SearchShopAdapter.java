/*
 * Binds each shop in search results to a row that shows its thumbnail, name, description and
 * address, plus a distance with a fixed label.
 */
package com.callalia.yuandiyoupin.core.oldadapter.near;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.near.ShopBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

public class SearchShopAdapter extends BaseQuickAdapter<ShopBean,BaseViewHolder> {


    public SearchShopAdapter(){
        super(R.layout.item_search_shop);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopBean item) {

        ImageLoadUtils.loadImage(holder.getView(R.id.iv_pic),item.getThumb());

        holder.setText(R.id.tv_name,item.getShop_name());
        holder.setText(R.id.tv_description,item.getDescription());
        holder.setText(R.id.tv_address,item.getAddress());
        // The distance is appended unchanged after the label and two spaces; a value of "300m"
        // shows as the label, two spaces, then "300m".
        holder.setText(R.id.tv_distance,"距离  "+item.getDistance());

    }


}
