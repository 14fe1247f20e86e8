/*
 * Fills the generic TimeDialog with DateTimeBean entries. getData and getTime return an entry's
 * date label and its time slots, and the two setters pass selected positions to the inherited date
 * and time adapters.
 */
package com.callalia.yuandiyoupin.utils.dialog;

import android.content.Context;

import com.callalia.yuandiyoupin.core.bean.orderout.DateTimeBean;
import com.callalia.yuandiyoupin.core.oldadapter.shop.DeliveryDataAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.shop.DeliveryTimeAdapter;

import java.util.List;

/**
 * 自提时间：左边选日期，右边选时间段
 */
public class DeliveryTimeDialog extends TimeDialog<DateTimeBean, DeliveryDataAdapter, DeliveryTimeAdapter> {

    public DeliveryTimeDialog(Context context) {
        super(context, "选择自提时间", new DeliveryDataAdapter(), new DeliveryTimeAdapter());
    }

    @Override
    protected String getData(DateTimeBean item) {
        return item.getData();
    }

    @Override
    protected List<String> getTime(DateTimeBean item) {
        return item.getTime();
    }

    @Override
    protected void setDataSel(int position) {
        dataAdapter.setSelPosition(position);
    }

    @Override
    protected void setTimeSel(int position) {
        timeAdapter.setSelPosition(position);
    }
}
