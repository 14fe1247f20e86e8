/*
 * Holds the user id, token and phone from a login result; read-only, and each field is null if not
 * filled.
 */
package com.callalia.yuandiyoupin.core.bean.userin;

public class LoginResultBean {

    private String user_id;
    private String token;
    private String phone;

    public String getUser_id() {
        return user_id;
    }

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }
}
