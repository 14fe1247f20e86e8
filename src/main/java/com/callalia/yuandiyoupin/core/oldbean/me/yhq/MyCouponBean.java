/*
 * Describes one coupon the user holds, with id, amount, shop name, conditions, validity and type
 * as read-only strings.
 */
package com.callalia.yuandiyoupin.core.oldbean.me.yhq;

public class MyCouponBean {

    private String id;
    private String money;
    /**
     * Carries shop_name where CouponBean carries name, so the two classes are not interchangeable.
     */
    private String shop_name;
    private String conditions_cn;
    private String effective_time;
    private String coupon_type;

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getConditions_cn() {
        return conditions_cn;
    }

    public String getEffective_time() {
        return effective_time;
    }

    public String getCoupon_type() {
        return coupon_type;
    }
}
