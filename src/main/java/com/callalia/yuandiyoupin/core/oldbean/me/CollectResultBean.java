/*
 * One goods entry with id, name, price and thumbnail, all read-only strings; price is not
 * formatted here.
 */
package com.callalia.yuandiyoupin.core.oldbean.me;

public class CollectResultBean {

    private String goods_id;
    private String name;
    private String price;
    private String thumb;

    public String getGoods_id() {
        return goods_id;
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
