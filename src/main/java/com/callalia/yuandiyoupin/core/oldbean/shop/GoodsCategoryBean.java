/*
 * Holds a goods category's id and name as read-only strings.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

public class GoodsCategoryBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
