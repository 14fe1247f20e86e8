/*
 * Order detail: the goods lines plus one consignee, phone and address for the whole order. Each
 * OrderGoodsBean carries name, spec text, quantity, price, thumbnail and its own express name and
 * tracking number.
 */
package com.callalia.yuandiyoupin.core.oldbean.me;

import java.util.List;

public class ShopOrderDetailBean {

    private List<OrderGoodsBean> order_goods;
    private String consignee;
    private String phone;
    private String address;

    public List<OrderGoodsBean> getOrder_goods() {
        return order_goods;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Express data sits on each goods line, so lines of one order can carry different carriers or
     * numbers.
     */
    public static class OrderGoodsBean {

        private String goods_name;
        private String goods_spec_price_name;
        private String goods_num;
        private String goods_price;
        private String goods_thumb;
        private String express_name;
        private String tracking_number;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_spec_price_name() {
            return goods_spec_price_name;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getExpress_name() {
            return express_name;
        }

        public String getTracking_number() {
            return tracking_number;
        }

        /**
         * The only setter in this file, so a line's tracking number can be changed while
         * express_name stays as received.
         */
        public void setTracking_number(String tracking_number) {
            this.tracking_number = tracking_number;
        }
    }
}
