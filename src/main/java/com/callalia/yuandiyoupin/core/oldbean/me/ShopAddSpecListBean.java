/*
 * A spec group with id and name and its ShopAddGoodsSpecItemBean options; the options list may be
 * null.
 */
package com.callalia.yuandiyoupin.core.oldbean.me;

import java.util.List;

public class ShopAddSpecListBean {

    private String id;
    private String name;
    private List<ShopAddGoodsSpecItemBean> item;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ShopAddGoodsSpecItemBean> getItem() {
        return item;
    }
}
