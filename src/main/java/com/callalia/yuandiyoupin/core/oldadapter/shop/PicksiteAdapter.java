/*
 * Binds pickup site rows with title, a one-line address and the distance in km.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.PicksiteListBean;

public class PicksiteAdapter extends BaseQuickAdapter<PicksiteListBean, BaseViewHolder> {

    public PicksiteAdapter() {
        super(R.layout.item_list_pick_site);
    }

    @Override
    protected void convert(BaseViewHolder helper, PicksiteListBean item) {
        helper.setText(R.id.tv_name,item.getTitle());
        // The parts are joined without separators, so city A, district B and address C show as
        // "ABC".
        helper.setText(R.id.tv_address,item.getCity()+item.getDistrict()+item.getAddress());
        // A distance of 1.5 shows as "1.5km".
        helper.setText(R.id.tv_distance,item.getDistance()+"km");
    }
}
