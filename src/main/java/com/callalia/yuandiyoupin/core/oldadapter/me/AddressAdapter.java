/*
 * Fills each address row with the consignee, phone and one joined address line, and shows the
 * default badge only for the default address. Taps on the edit icon reach the owner through the
 * child click listener.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.addressin.AddressBean;

public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {


    public AddressAdapter() {
        super(R.layout.item_list_address);
        addChildClickViewIds(R.id.iv_edit);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.tv_name, item.getConsignee());
        helper.setText(R.id.tv_phone, item.getPhone());
        // The four parts are joined with no separator, so province, city, district and street
        // become one run of text. A null part appears as the text null.
        helper.setText(R.id.tv_address, item.getProvince_name() + item.getCity_name() + item.getDistrict_name() + item.getAddress());

        // Both branches set visibility, so a recycled row drops a badge left over from another
        // address.
        if (item.getIs_default().equals("1")) {
            helper.setVisible(R.id.tv_default, true);
        } else {
            helper.setVisible(R.id.tv_default, false);
        }

    }

}
