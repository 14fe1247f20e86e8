/*
 * Holds one hot-list goods item: id, name, price and thumbnail, all read-only strings.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

public class ShopHotListBean {

    private String id;
    private String name;
    private String price;
    private String thumb;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getThumb() {
        return thumb;
    }
}
