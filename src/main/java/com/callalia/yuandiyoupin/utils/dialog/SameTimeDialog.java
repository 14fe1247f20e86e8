/*
 * Same-city delivery time picker built on TimeDialog. Each SameTimeBean gives the date text and
 * its list of time slots, and selection marks go to the two adapters' setSelPosition.
 */
package com.callalia.yuandiyoupin.utils.dialog;

import android.content.Context;

import com.callalia.yuandiyoupin.core.bean.orderout.SameTimeBean;
import com.callalia.yuandiyoupin.core.oldadapter.shop.SameDataAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.shop.SameTimeAdapter;

import java.util.List;

/**
 * 同城配送时间：左边选日期，右边选时间段
 */
public class SameTimeDialog extends TimeDialog<SameTimeBean, SameDataAdapter, SameTimeAdapter> {

    public SameTimeDialog(Context context) {
        super(context, "选择配送时间", new SameDataAdapter(), new SameTimeAdapter());
    }

    @Override
    protected String getData(SameTimeBean item) {
        return item.getData();
    }

    @Override
    protected List<String> getTime(SameTimeBean item) {
        return item.getTime();
    }

    @Override
    protected void setDataSel(int position) {
        dataAdapter.setSelPosition(position);
    }

    @Override
    protected void setTimeSel(int position) {
        // TimeDialog passes -1 here whenever a new date is picked, so no slot stays marked from
        // the previous date.
        timeAdapter.setSelPosition(position);
    }
}
