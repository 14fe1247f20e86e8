/*
 * Describes one saved shop: id, name, thumbnail, industry name and address, all read-only strings
 * that stay null until filled from outside.
 */
package com.callalia.yuandiyoupin.core.oldbean.me.yhq;

public class ShopsCollectBean {

    private String shop_id;
    private String shop_name;
    private String thumb;
    private String industry_name;
    private String address;

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getIndustry_name() {
        return industry_name;
    }

    public String getAddress() {
        return address;
    }
}
