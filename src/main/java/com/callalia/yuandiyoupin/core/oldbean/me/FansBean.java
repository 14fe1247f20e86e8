/*
 * One person's real name, phone and headimgurl, read-only strings that stay null if absent.
 */
package com.callalia.yuandiyoupin.core.oldbean.me;

public class FansBean {

    private String realname;
    private String phone;
    private String headimgurl;

    public String getRealname() {
        return realname;
    }

    public String getPhone() {
        return phone;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
