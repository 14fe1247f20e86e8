package com.callalia.yuandiyoupin.amap;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

/**
 * Location through the AMap client. The last fix is kept in the shared arrays: latLng
 * (latitude, longitude) and ppcd (province, city, country, district), written by the listeners.
 */
public class LocalUtils {

    public static double[] latLng = new double[2];
    public static String[] ppcd = new String[4];

    private AMapLocationClient locationClient;

    private LocalUtils(Context context) {
        locationClient = new AMapLocationClient(context.getApplicationContext());
    }

    public static LocalUtils newInstance(Context context) {
        return new LocalUtils(context);
    }

    public void setLocationListener(AMapLocationListener listener) {
        locationClient.setLocationListener(listener);
    }

    public void startLocation() {
        locationClient.startLocation();
    }

    public void stopLocation() {
        locationClient.stopLocation();
    }

    public void destroyLocation() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }
}
