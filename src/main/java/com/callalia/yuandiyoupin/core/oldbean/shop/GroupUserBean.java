/*
 * Describes one open group: a user's id, name, headimgurl, diff_num and end_time, plus the group
 * order id.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

public class GroupUserBean {

    private String user_id;
    private String name;
    private String headimgurl;
    /**
     * diff_num is text; parse before arithmetic and allow for null.
     */
    private String diff_num;
    /**
     * The one int field here, so when unset it reads 0 rather than null.
     */
    private int end_time;

    public String getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getDiff_num() {
        return diff_num;
    }

    public int getEnd_time() {
        return end_time;
    }

    /**
     * The group order id, sent as group_order_id to join this group.
     */
    private String id;

    public String getId() {
        return id;
    }
}
