/*
 * Drives address selection on Android. selPcc runs an AddressPickTask, seeded with the three
 * LocalUtils.ppcd entries when the first one is non-empty. The get* methods and loadSinglePicker
 * fetch a list on the io scheduler, switch to the main thread, and hand the result to
 * singlePicker, which builds and shows a SinglePicker wheel. Each fetching method returns its rx
 * Subscription, so the caller can unsubscribe, for example when the Activity closes, before the
 * picker would appear. The chosen item reaches the caller only through the OnItemPickListener it
 * passed in.
 */
package com.callalia.yuandiyoupin.utils;

import android.app.Activity;
import android.text.TextUtils;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.core.oldbean.PccData;
import com.callalia.yuandiyoupin.http.server.AddressOutServer;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddressSelUtils {

    /**
     * Shows both the province and county columns and passes the caller's callback straight to the
     * task.
     */
    public static void selPcc(Activity activity, AddressPickTask.Callback callback) {
        AddressPickTask task = new AddressPickTask(activity);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(callback);
        // TextUtils.isEmpty treats null and "" alike, and only the first entry is checked. When it
        // has a value, all three entries are passed in order, and the second and third are not
        // checked.
        if (TextUtils.isEmpty(LocalUtils.ppcd[0])){
            task.execute();
        }else {
            task.execute(LocalUtils.ppcd[0],LocalUtils.ppcd[1],LocalUtils.ppcd[2]);
        }

    }

    public static Subscription getProvince(final Activity activity, final OnItemPickListener<PccData> itemPickListener) {

        // subscribeOn(io) keeps the network call off the UI thread. observeOn(mainThread) is
        // needed because singlePicker creates and shows a dialog, which must happen on the main
        // thread.
        return AddressOutServer.Builder.getServer()
                .province()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<PccData>(activity) {
                    @Override
                    public void handleSuccess(List<PccData> p) {
                        // Only the success path opens the picker; other outcomes are left to
                        // BaseListSubscriber.
                        singlePicker(activity, p, itemPickListener);
                    }
                });
    }

    public static Subscription getCity(final Activity activity, String provinceId, final OnItemPickListener<PccData> itemPickListener) {

        // Follows the same pipeline as getProvince, with provinceId passed to the city request.
        return AddressOutServer.Builder.getServer()
                .city(provinceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<PccData>(activity) {
                    @Override
                    public void handleSuccess(List<PccData> pccDatas) {
                        singlePicker(activity, pccDatas, itemPickListener);
                    }
                });
    }

    public static Subscription getDistrict(final Activity activity, String provinceId, String cityId, final OnItemPickListener<PccData> itemPickListener) {
        // The district request is keyed by cityId, and the results go to the same picker.
        return AddressOutServer.Builder.getServer()
                .district(cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<PccData>(activity) {
                    @Override
                    public void handleSuccess(List<PccData> pccDatas) {
                        singlePicker(activity, pccDatas, itemPickListener);
                    }
                });
    }

    public static void getTown(final Activity activity, String value, final OnItemPickListener itemPickListener) {
    }

    /**
     * 取回列表（io 线程）后在主线程弹出单选框
     */
    public static <T> Subscription loadSinglePicker(final Activity activity, Observable<BaseListResult<T>> list, final OnItemPickListener<T> itemPickListener) {
        // A generic version of the province, city and district pipeline. Any list Observable
        // works, so the item type T flows from the request to the listener without casts.
        return list
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<T>(activity) {
                    @Override
                    public void handleSuccess(List<T> items) {
                        singlePicker(activity, items, itemPickListener);
                    }
                });
    }

    /**
     * Passes null as the selection, so the wheel opens on index 0.
     */
    public static <T> void singlePicker(Activity activity, List<T> items, OnItemPickListener<T> itemPickListener) {
        singlePicker(activity, items, null, itemPickListener);
    }

    /**
     * Configures a non-looping wheel with divider lines, 18-size text, weight 1 and item width
     * 300, then shows it at once.
     */
    public static <T> void singlePicker(Activity activity, List<T> items, T selectedItem, OnItemPickListener<T> itemPickListener) {
        SinglePicker picker = new SinglePicker<>(activity, items);
        picker.setCanLoop(false);
        picker.setLineVisible(true);//显示上下两条线
        picker.setTextSize(18);
        // Index 0 is set first so there is always a starting row. When selectedItem is non-null,
        // the call below replaces it, so this order must stay.
        picker.setSelectedIndex(0);
        picker.setWheelModeEnable(true);
        picker.setWeightWidth(1);
        picker.setItemWidth(300);
        if (null != selectedItem) {
            picker.setSelectedItem(selectedItem);
        }
        picker.setSelectedTextColor(0xFF279BAA);
        picker.setUnSelectedTextColor(0xFF999999);
        // The listener is attached before show(), so the first pick is reported.
        picker.setOnItemPickListener(itemPickListener);
        picker.show();
    }


}
