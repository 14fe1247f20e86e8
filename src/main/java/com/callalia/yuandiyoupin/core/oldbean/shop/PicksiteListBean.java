/*
 * Describes one site: id, title, city, district, address and distance, all read-only strings;
 * Serializable so a chosen site can be passed whole.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

import java.io.Serializable;

public class PicksiteListBean implements Serializable {

    private String id;
    private String title;
    private String city;
    private String district;
    private String address;
    /**
     * distance is text; sorting by it needs parsing and a null check.
     */
    private String distance;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }
}
