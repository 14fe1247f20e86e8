/*
 * Describes one coupon on offer: amount, name, conditions text, validity text, type and two status
 * strings, all read-only and null until filled from outside.
 */
package com.callalia.yuandiyoupin.core.oldbean.me.yhq;

public class CouponBean {

    private String money;
    private String name;
    private String conditions_cn;
    private String effective_time;
    private String coupon_type;
    /**
     * sell_out and is_have are strings, not booleans, so a status test compares text and must
     * allow for null.
     */
    private String sell_out;
    private String is_have;

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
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

    public String getSell_out() {
        return sell_out;
    }

    public String getIs_have() {
        return is_have;
    }
}
