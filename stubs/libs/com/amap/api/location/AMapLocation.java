/*
 * Stand-in for the AMap location SDK's AMapLocation (com.amap.api.location; not used from the
 * served jar, whose client reaches the vendor's servers): an Android Location with an error code
 * (0 = a fix) and the place names Android's Geocoder gave for it.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private int errorCode;
    private String province = "";
    private String city = "";
    private String country = "";
    private String district = "";

    public AMapLocation(Location location) {
        super(location);
    }

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getDistrict() {
        return district;
    }

    void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    void setPlace(String province, String city, String country, String district) {
        this.province = province == null ? "" : province;
        this.city = city == null ? "" : city;
        this.country = country == null ? "" : country;
        this.district = district == null ? "" : district;
    }
}
