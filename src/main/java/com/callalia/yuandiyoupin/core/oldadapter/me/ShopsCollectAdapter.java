/*
 * Binds each collected shop to one row of the collect-shop layout by loading its thumbnail and
 * filling in its name, industry and address.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.yhq.ShopsCollectBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

public class ShopsCollectAdapter extends BaseQuickAdapter<ShopsCollectBean,BaseViewHolder> {


    public ShopsCollectAdapter(){
        super(R.layout.item_list_collect_shop);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopsCollectBean item) {

        ImageLoadUtils.loadImage(holder.getView(R.id.iv_pic),item.getThumb());

        // Every text view is rewritten on each bind, so a recycled row never keeps the previous
        // shop's values; the industry name goes in the description slot.
        holder.setText(R.id.tv_name,item.getShop_name());
        holder.setText(R.id.tv_description,item.getIndustry_name());
        holder.setText(R.id.tv_address,item.getAddress());



    }
}
