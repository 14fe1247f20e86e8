/*
 * Lists asset records from ZiChanBean.ListBean with the remark, amount and creation date. Unlike
 * BrokerageAssetAdapter, it does not style the amount by operation type.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.ZiChanBean;
import com.callalia.yuandiyoupin.http.utils.LogUtils;

public class MyAssetAdapter extends BaseQuickAdapter<ZiChanBean.ListBean, BaseViewHolder> {


    public MyAssetAdapter() {
        super(R.layout.item_list_my_asset);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZiChanBean.ListBean item) {
        // Writes each row's remark at the error log level on every bind, so scrolling logs the
        // same remarks again.
        LogUtils.e(item.getRemark());
        helper.setText(R.id.tv_remark, item.getRemark());
        helper.setText(R.id.tv_price, item.getAmount());
        helper.setText(R.id.tv_time, item.getCre_date());

    }

}
