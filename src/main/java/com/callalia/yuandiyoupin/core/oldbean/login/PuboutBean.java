/*
 * Holds twelve String fields with one plain getter and setter pair each, and no logic. Every value
 * is kept as text, including those named like flags such as is_alipay, is_second_verify and
 * code_login. Callers must therefore compare strings rather than test booleans, and must allow for
 * null on any field never set. The class implements Serializable, and since every field is a
 * String, the whole object can go through Java serialization as is.
 */
package com.callalia.yuandiyoupin.core.oldbean.login;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and serialized forms written against the older shape
 * then fail to read back.
 */
public class PuboutBean implements Serializable {

    /**
     * The three is_*_pay fields, like the *_login fields below, hold text rather than booleans. A
     * null means the setter was never called, which is distinct from any text value, including an
     * empty string.
     */
    private String is_alipay;
    private String is_wx_pay;
    private String is_ye_pay;
    private String is_second_verify;
    private String gxsl;
    private String code_status;
    private String name_verify;
    private String qq;
    private String kefu_mobile;
    private String code_login;
    private String alipay_login;
    private String wx_login;

    public String getIs_alipay() {
        return is_alipay;
    }

    public void setIs_alipay(String is_alipay) {
        this.is_alipay = is_alipay;
    }

    public String getIs_wx_pay() {
        return is_wx_pay;
    }

    public void setIs_wx_pay(String is_wx_pay) {
        this.is_wx_pay = is_wx_pay;
    }

    public String getIs_ye_pay() {
        return is_ye_pay;
    }

    public void setIs_ye_pay(String is_ye_pay) {
        this.is_ye_pay = is_ye_pay;
    }

    public String getIs_second_verify() {
        return is_second_verify;
    }

    public void setIs_second_verify(String is_second_verify) {
        this.is_second_verify = is_second_verify;
    }

    public String getGxsl() {
        return gxsl;
    }

    public void setGxsl(String gxsl) {
        this.gxsl = gxsl;
    }

    public String getCode_status() {
        return code_status;
    }

    public void setCode_status(String code_status) {
        this.code_status = code_status;
    }

    public String getName_verify() {
        return name_verify;
    }

    public void setName_verify(String name_verify) {
        this.name_verify = name_verify;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getKefu_mobile() {
        return kefu_mobile;
    }

    public void setKefu_mobile(String kefu_mobile) {
        this.kefu_mobile = kefu_mobile;
    }

    public String getCode_login() {
        return code_login;
    }

    public void setCode_login(String code_login) {
        this.code_login = code_login;
    }

    public String getAlipay_login() {
        return alipay_login;
    }

    public void setAlipay_login(String alipay_login) {
        this.alipay_login = alipay_login;
    }

    public String getWx_login() {
        return wx_login;
    }

    public void setWx_login(String wx_login) {
        this.wx_login = wx_login;
    }
}
