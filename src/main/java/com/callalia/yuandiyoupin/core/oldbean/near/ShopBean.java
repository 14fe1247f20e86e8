/*
 * Describes one shop in a nearby listing: id, name, thumbnail, description, address, distance and
 * total, all read-only strings. Another ShopBean with different fields lives in the shop package,
 * so imports must name this package.
 */
package com.callalia.yuandiyoupin.core.oldbean.near;

public class ShopBean {

    private String shop_id;
    private String shop_name;
    private String thumb;
    private String description;
    private String address;
    /**
     * Distance arrives as text; sorting or comparing needs parsing and a null check.
     */
    private String distance;
    private String total;

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getDescription() {
        return description;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public String getTotal() {
        return total;
    }
}
