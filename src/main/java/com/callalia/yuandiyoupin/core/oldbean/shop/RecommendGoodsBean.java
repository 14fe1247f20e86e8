/*
 * Holds one recommended goods item: id, name, price and thumbnail, all read-only strings that stay
 * null until filled.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

public class RecommendGoodsBean {

    private String name;
    private String price;
    private String thumb;

    public String getName() {
        return name;
    }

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
