/*
 * A read-only id and name pair, null until filled.
 */
package com.callalia.yuandiyoupin.core.oldbean.me;

public class ShopAddGoodsSpecBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
