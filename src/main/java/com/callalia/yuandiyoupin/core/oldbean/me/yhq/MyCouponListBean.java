/*
 * Describes one selectable coupon: read-only id, amount, name, conditions, validity, type and
 * same_time strings, plus a mutable checked flag. It implements Serializable so instances can be
 * passed whole.
 */
package com.callalia.yuandiyoupin.core.oldbean.me.yhq;

import java.io.Serializable;

public class MyCouponListBean implements Serializable {

    private String id;
    private String money;
    private String name;
    private String conditions_cn;
    private String effective_time;
    private String coupon_type;
    private String same_time;
    /**
     * Starts false and is not transient, so the current selection travels with a serialized copy;
     * with no declared serialVersionUID, the default one changes whenever fields change.
     */
    private boolean checked;

    public String getId() {
        return id;
    }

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

    public String getSame_time() {
        return same_time;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
