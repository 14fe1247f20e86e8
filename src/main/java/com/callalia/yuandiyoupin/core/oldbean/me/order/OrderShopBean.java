/*
 * Carries a list of ListBean orders, each with id, number, status fields, shipping name, total
 * price and a goods list whose entries reuse OrderGoodsBean through the empty GoodsBean subclass.
 * Values are read-only and null until filled from outside.
 */
package com.callalia.yuandiyoupin.core.oldbean.me.order;

import com.callalia.yuandiyoupin.core.oldbean.buy.OrderGoodsBean;

import java.util.List;

public class OrderShopBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String order_id;
        private String order_no;
        private String order_status;
        /**
         * order_status and order_status_str are stored independently; this class never maps one to
         * the other.
         */
        private String order_status_str;
        private String shipping_type_name;
        private String total_commodity_price;
        /**
         * Typed as GoodsBean rather than OrderGoodsBean, so by Java's generic rules a
         * List<OrderGoodsBean> cannot be passed where this list type is expected.
         */
        private List<GoodsBean> goods;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getOrder_status_str() {
            return order_status_str;
        }

        public String getShipping_type_name() {
            return shipping_type_name;
        }

        public String getTotal_commodity_price() {
            return total_commodity_price;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * An order line has the same shape as in the buyer's orders.
         */
        public static class GoodsBean extends OrderGoodsBean {
        }
    }
}
