/*
 * Membership level record: id, level_name, up_level_money and remark, all strings, so money needs
 * parsing.
 */
package com.callalia.yuandiyoupin.core.bean.me;

public class PayVipBean {

    private String id;
    private String level_name;
    private String up_level_money;
    private String remark;

    public String getId() {
        return id;
    }

    public String getLevel_name() {
        return level_name;
    }

    public String getUp_level_money() {
        return up_level_money;
    }

    public String getRemark() {
        return remark;
    }
}
