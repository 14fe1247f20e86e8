/*
 * Runs three pickers in a row through AddressSelUtils. Picking a province opens the city picker
 * for its id. Picking a city either ends the chain or opens the district picker with both ids. The
 * chosen PccData items go to the callback once, at the end of the chain.
 */
package com.callalia.yuandiyoupin.utils;

import android.app.Activity;

import cn.addapp.pickers.listeners.OnItemPickListener;

import com.callalia.yuandiyoupin.core.oldbean.PccData;

/**
 * 省、市、区依次选择（数据来自 Addressout），选完回调 Callback
 */
public class AddressPickTask {

    private Activity activity;
    private boolean hideProvince = false;
    private boolean hideCounty = false;
    /**
     * Must be set before the last pick, because the pick handlers call it without a null check.
     */
    private Callback callback;

    public AddressPickTask(Activity activity) {
        this.activity = activity;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * 传入的省市区名称（当前定位）不作预选，列表从第一项开始
     */
    public void execute(String... params) {
        AddressSelUtils.getProvince(activity, new OnItemPickListener<PccData>() {
            @Override
            public void onItemPicked(int index, final PccData province) {
                AddressSelUtils.getCity(activity, province.getId(), new OnItemPickListener<PccData>() {
                    @Override
                    public void onItemPicked(int index, final PccData city) {
                        // With hideCounty set, the chain stops after the city and the county
                        // argument is null.
                        if (hideCounty) {
                            callback.onAddressPicked(province, city, null);
                            return;
                        }
                        // The district lookup receives both the province id and the city id.
                        AddressSelUtils.getDistrict(activity, province.getId(), city.getId(), new OnItemPickListener<PccData>() {
                            @Override
                            public void onItemPicked(int index, PccData county) {
                                callback.onAddressPicked(province, city, county);
                            }
                        });
                    }
                });
            }
        });
    }

    public interface Callback {
        void onAddressPicked(PccData province, PccData city, PccData county);
    }
}
