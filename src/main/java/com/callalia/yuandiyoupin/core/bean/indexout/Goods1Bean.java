/*
 * Goods summary record with id, name, thumb and price as strings. The price needs parsing before
 * any math.
 */
package com.callalia.yuandiyoupin.core.bean.indexout;

public class Goods1Bean {

    private String id;
    private String name;
    private String thumb;
    private String price;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getPrice() {
        return price;
    }
}
