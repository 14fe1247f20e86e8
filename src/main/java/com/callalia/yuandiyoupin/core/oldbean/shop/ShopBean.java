/*
 * Holds a shop's id, name, phone and thumbnail as read-only strings; distinct from the near
 * package's ShopBean, which has other fields.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

public class ShopBean {

    private String shop_id;
    private String name;
    private String phone;

    public String getShop_id() {
        return shop_id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    private String thumb;

    public String getThumb() {
        return thumb;
    }
}
