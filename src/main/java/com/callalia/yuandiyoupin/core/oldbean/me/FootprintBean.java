/*
 * A list of goods entries, each with id, name, price and thumbnail as read-only strings.
 */
package com.callalia.yuandiyoupin.core.oldbean.me;

import java.util.List;

public class FootprintBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * The goods id is the only key in an entry; price is text, not a number.
     */
    public static class ListBean {

        private String goods_id;
        private String goods_name;
        private String price;
        private String thumb;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice() {
            return price;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
