/*
 * Holds one shop window item: id, price and thumbnail, with no name field.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

public class ShopWindowBean {

    private String price;
    private String thumb;

    public String getPrice() {
        return price;
    }

    public String getThumb() {
        return thumb;
    }

    private String id;

    public String getId() {
        return id;
    }
}
