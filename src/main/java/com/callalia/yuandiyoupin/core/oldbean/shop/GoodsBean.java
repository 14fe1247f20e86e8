/*
 * Describes one goods item: id, name, subhead, price, thumbnail and tags, all read-only strings;
 * Serializable so it can be passed whole.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

import java.io.Serializable;

public class GoodsBean implements Serializable {

    private String id;
    private String name;
    private String subhead;
    private String price;
    private String thumb;
    /**
     * tags is a single string, not a list; splitting it, if needed, is up to the caller.
     */
    private String tags;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSubhead() {
        return subhead;
    }

    public String getPrice() {
        return price;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTags() {
        return tags;
    }
}
