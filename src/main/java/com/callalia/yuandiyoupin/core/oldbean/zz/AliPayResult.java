/*
 * Holds a payment reply: a token, a notice text, an Alipay parameter string and a nested
 * WxPayResult, each read and written through plain accessors with no checks.
 */
package com.callalia.yuandiyoupin.core.oldbean.zz;

import com.callalia.yuandiyoupin.core.oldbean.WxPayResult;

import java.io.Serializable;

public class AliPayResult implements Serializable {

    private String tn;  //支付秘钥
    private String notice;  //注意
    private String ali_url;  //ali的支付参数

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getAli_url() {
        return ali_url;
    }

    public void setAli_url(String ali_url) {
        this.ali_url = ali_url;
    }

    /**
     * wx_url is a WxPayResult object, not a string. Serializing this class with it non-null needs
     * WxPayResult to be Serializable too.
     */
    private WxPayResult wx_url;

    public WxPayResult getWx_url() {
        return wx_url;
    }

    public void setWx_url(WxPayResult wx_url) {
        this.wx_url = wx_url;
    }


}
