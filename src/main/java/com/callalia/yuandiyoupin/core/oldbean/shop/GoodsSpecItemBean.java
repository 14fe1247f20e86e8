/*
 * Holds one spec option: item text, id, and the is string, which alone has a setter.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

public class GoodsSpecItemBean {

    private String item;
    private String is;

    public String getItem() {
        return item;
    }

    public String getIs() {
        return is;
    }

    /**
     * Changes is in place, so every holder of the same instance sees the new value.
     */
    public void setIs(String is) {
        this.is = is;
    }

    private String id;

    public String getId() {
        return id;
    }
}
