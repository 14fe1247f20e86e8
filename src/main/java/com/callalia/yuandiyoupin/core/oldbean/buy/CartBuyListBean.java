/*
 * One shop's buy list: shop name, shipping type and name, item count and price totals, and
 * ListBean lines each holding a thumbnail, cart id, goods id, spec id and quantity. All values are
 * read-only strings.
 */
package com.callalia.yuandiyoupin.core.oldbean.buy;

import java.util.List;

public class CartBuyListBean {

    private String shop_name;
    private String shipping_type;
    private String shipping_name;
    /**
     * Totals are read as given; nothing here recomputes them from the lines in list.
     */
    private String all_number;
    private String all_price;
    private List<ListBean> list;

    public String getShop_name() {
        return shop_name;
    }

    public String getShipping_type() {
        return shipping_type;
    }

    public String getShipping_name() {
        return shipping_name;
    }

    public String getAll_number() {
        return all_number;
    }

    public String getAll_price() {
        return all_price;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String thumb;

        public String getThumb() {
            return thumb;
        }

        private String cart_id;

        public String getCart_id() {
            return cart_id;
        }

        private String goods_id;

        public String getGoods_id() {
            return goods_id;
        }

        private String goods_spec_id;

        public String getGoods_spec_id() {
            return goods_spec_id;
        }

        /**
         * goods_num is a string, so quantity math needs parsing.
         */
        private String goods_num;

        public String getGoods_num() {
            return goods_num;
        }
    }
}
