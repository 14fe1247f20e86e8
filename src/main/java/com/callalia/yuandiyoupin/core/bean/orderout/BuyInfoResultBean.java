/*
 * Checkout data for one shop: delivery flags, goods and freight totals, goods grouped under
 * GoodsBeanX with their lines, a delivery address, a pickup site and two coupon lists. Only the
 * address, the pickup site and each group's context have setters, so these are the parts a caller
 * changes after loading. Every class in this tree implements Serializable, and a field holding an
 * object that is not serializable would make writing the whole bean fail.
 */
package com.callalia.yuandiyoupin.core.bean.orderout;

import com.callalia.yuandiyoupin.core.bean.addressin.AddressBean;
import com.callalia.yuandiyoupin.core.oldbean.me.yhq.MyCouponListBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.PicksiteListBean;

import java.io.Serializable;
import java.util.List;

public class BuyInfoResultBean implements Serializable {

    private String shop_id;
    /**
     * The three is_ flags are strings, so callers compare their text rather than test a boolean.
     */
    private String is_shipping;
    private String is_same_city;
    private String is_pick;
    /**
     * Totals arrive as text; nothing here adds them up or formats them.
     */
    private String total_goods_price;
    private String total_express_fee;
    private List<GoodsBeanX> goods;
    private AddressBean address;
    private PicksiteListBean picksite_info;
    /**
     * coupon_auto and coupon_list are separate lists of the same type; nothing here links them or
     * removes duplicates.
     */
    private List<MyCouponListBean> coupon_auto;
    private List<MyCouponListBean> coupon_list;

    public String getShop_id() {
        return shop_id;
    }

    public String getIs_shipping() {
        return is_shipping;
    }

    public String getIs_same_city() {
        return is_same_city;
    }

    public String getIs_pick() {
        return is_pick;
    }

    public String getTotal_goods_price() {
        return total_goods_price;
    }

    public String getTotal_express_fee() {
        return total_express_fee;
    }

    public List<GoodsBeanX> getGoods() {
        return goods;
    }

    public AddressBean getAddress() {
        return address;
    }

    /**
     * Replaces the whole address reference; the previous object is left unchanged.
     */
    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public PicksiteListBean getPicksite_info() {
        return picksite_info;
    }

    public void setPicksite_info(PicksiteListBean picksite_info) {
        this.picksite_info = picksite_info;
    }

    public List<MyCouponListBean> getCoupon_auto() {
        return coupon_auto;
    }

    public List<MyCouponListBean> getCoupon_list() {
        return coupon_list;
    }

    public static class GoodsBeanX implements Serializable {

        private String shop_name;
        private String shop_thumb;
        private List<GoodsBean> goods;
        /**
         * context is kept per shop group rather than per goods line, and only setContext writes it
         * here.
         */
        private String context;

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_thumb() {
            return shop_thumb;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public static class GoodsBean implements Serializable {

            private String goods_name;
            private String spec_name;
            private String goods_price;
            private String goods_num;
            private String goods_thumb;
            /**
             * Read by no screen: they travel back to the server inside json_date, so makeOrder
             * can rebuild each line.
             */
            private String goods_id;
            private String goods_spec_id;
            private String cart_id;

            public String getGoods_name() {
                return goods_name;
            }

            public String getSpec_name() {
                return spec_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }
        }
    }
}
