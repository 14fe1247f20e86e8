/*
 * Payment parameters from a response, plus out_trade_no, all read-only strings; Serializable so
 * the whole object can be passed between components.
 */
package com.callalia.yuandiyoupin.core.oldbean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WxPayResult implements Serializable {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * package is a Java keyword, so the field is named packageX and Gson maps the JSON key package
     * onto it.
     */
    @SerializedName("package")
    private String packageX;
    private String sign;
    private String out_trade_no;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }
}
