/*
 * A list of order entries, each carrying a nickname and headimgurl, son_order_no, son_floor_cn,
 * status text, money and one goods line with name, spec text, quantity and thumbnail.
 */
package com.callalia.yuandiyoupin.core.oldbean.me;

import java.util.List;

public class DistributionOrderBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Every field except show_off is a read-only string.
     */
    public static class ListBean {

        private String nickname;
        private String headimgurl;
        private String son_order_no;
        private String son_floor_cn;
        private String order_status_cn;
        /**
         * money is kept as text, so sums need parsing.
         */
        private String money;
        private String goods_name;
        private String goods_spec_price_name;
        private String goods_num;
        private String goods_thumb;
        /**
         * show_off is a local flag, false until setShow_off is called; toggling it changes no
         * other field.
         */
        private boolean show_off;

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getSon_order_no() {
            return son_order_no;
        }

        public String getSon_floor_cn() {
            return son_floor_cn;
        }

        public String getOrder_status_cn() {
            return order_status_cn;
        }

        public String getMoney() {
            return money;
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

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public boolean isShow_off() {
            return show_off;
        }

        public void setShow_off(boolean show_off) {
            this.show_off = show_off;
        }
    }
}
