/*
 * Holds one order's details as read-only data: order-level status, consignee, address, fee,
 * payment and time fields, plus goods_list, whose GoodsListBeanX entries each carry shop fields
 * and their own nested list of GoodsListBean lines. No constructor or setter assigns any field, so
 * every value stays null unless filled from outside, for instance by reflection. Callers walk
 * goods_list, then each entry's goods_list, and must allow either level to be null.
 */
package com.callalia.yuandiyoupin.core.oldbean.me.order;

import java.util.List;

public class OrderInfoBean {

    /**
     * Top level of a two-level list; a null or empty list leaves nothing to walk.
     */
    private List<GoodsListBeanX> goods_list;

    public List<GoodsListBeanX> getGoods_list() {
        return goods_list;
    }

    /**
     * Groups order lines under one set of shop_name, thumb and phone values, with user_note kept
     * at this level rather than on each line.
     */
    public static class GoodsListBeanX {

        private String shop_name;
        private String thumb;
        private String phone;
        private String user_note;
        /**
         * Same field name as the outer goods_list but a different element type, GoodsListBean, so
         * the two getters return unrelated lists.
         */
        private List<GoodsListBean> goods_list;

        public String getShop_name() {
            return shop_name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getPhone() {
            return phone;
        }

        public String getUser_note() {
            return user_note;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class GoodsListBean {

            private String id;
            private String goods_id;
            private String order_goods_id;
            private String shop_id;
            private String goods_name;
            private String goods_spec_price_name;
            /**
             * Quantity and price on each line are text, so any sum or comparison must parse them
             * and handle null or malformed values first.
             */
            private String goods_num;
            private String goods_price;
            private String goods_thumb;
            /**
             * Each line has its own order_status besides the order-level one further down, and
             * nothing here keeps the two in step.
             */
            private String order_status;

            public String getId() {
                return id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getOrder_goods_id() {
                return order_goods_id;
            }

            public String getShop_id() {
                return shop_id;
            }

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

            public String getOrder_status() {
                return order_status;
            }
        }
    }

    private String phone;

    public String getPhone() {
        return phone;
    }

    private String order_status;

    public String getOrder_status() {
        return order_status;
    }

    private String order_no;

    public String getOrder_no() {
        return order_no;
    }

    /**
     * Stored beside order_status as a separate field; nothing here derives one from the other.
     */
    private String order_status_cn;

    public String getOrder_status_cn() {
        return order_status_cn;
    }

    private String consignee;

    public String getConsignee() {
        return consignee;
    }

    private String address;

    public String getAddress() {
        return address;
    }

    private String shipping_type_name;

    public String getShipping_type_name() {
        return shipping_type_name;
    }

    /**
     * The three totals arrive as separate strings; this class computes none of them from the goods
     * lines.
     */
    private String total_express_fee;

    public String getTotal_express_fee() {
        return total_express_fee;
    }

    private String total_goods_price;

    public String getTotal_goods_price() {
        return total_goods_price;
    }

    private String total_commodity_price;

    public String getTotal_commodity_price() {
        return total_commodity_price;
    }

    private String pay_type_name;

    public String getPay_type_name() {
        return pay_type_name;
    }

    private String pay_time;

    public String getPay_time() {
        return pay_time;
    }

    private String add_time;

    public String getAdd_time() {
        return add_time;
    }

    private String goods_kind;

    public String getGoods_kind() {
        return goods_kind;
    }
}
