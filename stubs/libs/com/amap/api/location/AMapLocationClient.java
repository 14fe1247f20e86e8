/*
 * Stand-in for the AMap location SDK's client (com.amap.api.location; the real one asks the
 * vendor's servers): reports Android's LocationManager fixes (GPS or network provider) to its
 * listener on the main thread: the newer last known fix when started, then each new fix until
 * stopped. Province, city, country and district come from Android's Geocoder where it has them,
 * else they are empty. With no fix known at the start (or no location permission) it reports a
 * location with error code 1.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final Context context;
    private final LocationManager locationManager;
    private AMapLocationListener listener;
    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            report(location);
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        Location last = null;
        for (String provider : PROVIDERS) {
            try {
                Location l = locationManager.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) {
                    last = l;
                }
                locationManager.requestLocationUpdates(provider, 2000, 0, updates, Looper.getMainLooper());
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission, or no such provider on this device
            }
        }
        if (last != null) {
            report(last);
        } else if (listener != null) {
            AMapLocation none = new AMapLocation(LocationManager.GPS_PROVIDER);
            none.setErrorCode(1);
            listener.onLocationChanged(none);
        }
    }

    public void stopLocation() {
        locationManager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report(Location location) {
        if (listener == null) {
            return;
        }
        AMapLocation result = new AMapLocation(location);
        if (Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context, Locale.CHINA)
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    result.setPlace(a.getAdminArea(), a.getLocality() != null ? a.getLocality() : a.getSubAdminArea(),
                            a.getCountryName(), a.getSubLocality());
                }
            } catch (IOException | IllegalArgumentException e) {
                // no place names: they stay empty
            }
        }
        listener.onLocationChanged(result);
    }
}
