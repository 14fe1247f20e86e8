/*
 * Shipment data: a num string plus GoodsBeanX shipments, each with its goods count, status code
 * and status text, express name, tracking number, express_url and GoodsBean entries that hold only
 * a thumbnail. ExpressDeliveryItemAdapter binds those inner entries.
 */
package com.callalia.yuandiyoupin.core.oldbean.me;

import java.util.List;

public class LogisticsBean {

    private String num;
    private List<GoodsBeanX> goods;

    public String getNum() {
        return num;
    }

    public List<GoodsBeanX> getGoods() {
        return goods;
    }

    public static class GoodsBeanX {

        private String goods_num;
        /**
         * order_status and order_status_sn are separate fields; nothing here keeps the code and
         * the text consistent.
         */
        private String order_status;
        private String order_status_sn;
        private String express_name;
        private String tracking_number;
        private String express_url;
        private List<GoodsBean> goods;

        public String getGoods_num() {
            return goods_num;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getOrder_status_sn() {
            return order_status_sn;
        }

        public String getExpress_name() {
            return express_name;
        }

        public String getTracking_number() {
            return tracking_number;
        }

        public String getExpress_url() {
            return express_url;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * Holds only goods_thumb, the one value the item adapter reads.
         */
        public static class GoodsBean {

            private String goods_thumb;

            public String getGoods_thumb() {
                return goods_thumb;
            }
        }
    }
}
