/*
 * Describes one physical shop: name, address, logo, business hours, coordinates and phone, all
 * read-only strings.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

public class OfflineShopBean {

    private String shop_name;
    private String shop_address;
    private String shop_logo;
    private String business_hours;
    /**
     * Coordinates are strings; convert them, for example with Double.parseDouble, and handle null
     * or malformed text before using them as a position.
     */
    private String latitude;
    private String longitude;
    private String tel;

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_address() {
        return shop_address;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public String getBusiness_hours() {
        return business_hours;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getTel() {
        return tel;
    }
}
