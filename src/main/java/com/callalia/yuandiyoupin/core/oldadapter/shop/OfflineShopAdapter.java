/*
 * Binds offline shop rows with logo, name, business hours and address, and reports taps on the
 * phone icon as child clicks.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.OfflineShopBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

public class OfflineShopAdapter extends BaseQuickAdapter<OfflineShopBean, BaseViewHolder> {
    public OfflineShopAdapter() {
        super(R.layout.item_offline_shop);
        // Taps on iv_phone reach the OnItemChildClickListener that the owner sets, separately from
        // whole-row clicks.
        addChildClickViewIds(R.id.iv_phone);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfflineShopBean item) {
        ImageLoadUtils.loadImage(helper.getView(R.id.iv_pic), item.getShop_logo());
        helper.setText(R.id.tv_name,item.getShop_name());
        // tv_description carries the business hours, not a description field.
        helper.setText(R.id.tv_description,item.getBusiness_hours());
        helper.setText(R.id.tv_address,item.getShop_address());
    }
}
