/*
 * Reads and writes the signed-in user's profile and flags, plus app-wide login and payment
 * options, as keyed values in SPUtils stores. The class has no fields, so every getter reads
 * storage afresh, and a value set through one instance is seen by any other. Per-user keys go to
 * userInstance(), which logout() clears. Login method, payment method and contact settings go to
 * noUserInstance(), which logout() does not touch.
 */
package com.callalia.yuandiyoupin.core.oldbean;

import com.callalia.yuandiyoupin.utils.SPUtils;

public class UserInfo {

    /**
     * Returns a new object on each call; instances are interchangeable because all state lives in
     * SPUtils.
     */
    public static UserInfo getInstance() {
        return new UserInfo();
    }

    public void setShopStatus(String status) {
        SPUtils.userInstance().put("shopStatus", status);
    }

    public String getShopStatus() {
        // Statuses are stored as strings and read back as "0" when they were never set or after
        // the user store is cleared.
        return SPUtils.userInstance().getString("shopStatus","0");
    }

    public void setAgentStatus(String status) {
        SPUtils.userInstance().put("AgentStatus", status);
    }

    public String getAgentStatus() {
        return SPUtils.userInstance().getString("AgentStatus","0");
    }

    public void setLogin(boolean isLogin) {
        SPUtils.userInstance().put("isLogin", isLogin);
    }

    public boolean isLogin() {
        return SPUtils.userInstance().getBoolean("isLogin", false);
    }

    public void setUserId(String userId) {
        SPUtils.userInstance().put("userId", userId);
    }

    public String getUserId() {
        return SPUtils.userInstance().getString("userId", "0");
    }

    public void setHeadImgUrl(String headImgUrl) {
        SPUtils.userInstance().put("headImgUrl", headImgUrl);
    }

    public String getHeadImgUrl() {
        // Uses the getString overload without a default, unlike getUserId, so the value when unset
        // is whatever SPUtils returns.
        return SPUtils.userInstance().getString("headImgUrl");
    }

    public void setShop_id(String shop_id) {
        SPUtils.userInstance().put("shop_id", shop_id);
    }

    public String getShop_id() {
        return SPUtils.userInstance().getString("shop_id");
    }

    public void setPhone(String phone) {
        SPUtils.userInstance().put("phone", phone);
    }

    public String getPhone() {
        return SPUtils.userInstance().getString("phone");
    }

    /**
     * setLogin(false) writes into the same store that clear() then empties; isLogin still reads
     * false afterwards through its default.
     */
    public void logout() {
        setLogin(false);
        SPUtils.userInstance().clear();
    }

    public void setSmrz(boolean isSmrz) {
        SPUtils.userInstance().put("isSmrz", isSmrz);
    }

    public boolean isSmrz() {
        return SPUtils.userInstance().getBoolean("isSmrz", false);
    }

    public void setPayPwd(boolean isSetPayPwd){
        SPUtils.userInstance().put("isSetPayPwd", isSetPayPwd);
    }

    public boolean isSetPayPwd(){
        return SPUtils.userInstance().getBoolean("isSetPayPwd", false);
    }




    /**
     * From here on keys go to noUserInstance(), so logout() does not remove them.
     */
    public void setSms(String type){
        SPUtils.noUserInstance().put("sms", type);
    }

    public String getSms(){
        return SPUtils.noUserInstance().getString("sms", "0");
    }

    public void setIsSecondVerify(String type){
        SPUtils.noUserInstance().put("is_second_verify", type);
    }

    public String getIsSecondVerify(){
        return SPUtils.noUserInstance().getString("is_second_verify", "0");
    }

    public void setCode_login(String type){
        SPUtils.noUserInstance().put("code_login", type);
    }
    public String getCode_login(){
        return SPUtils.noUserInstance().getString("code_login", "0");
    }
    public void setAlipay_login(String type){
        SPUtils.noUserInstance().put("alipay_login", type);
    }
    public String getAlipay_login(){
        return SPUtils.noUserInstance().getString("alipay_login", "0");
    }
    public void setWx_login(String type){
        SPUtils.noUserInstance().put("wx_login", type);
    }
    public String getWx_login(){
        return SPUtils.noUserInstance().getString("wx_login", "0");
    }


    public void setIs_alipay(String type){
        SPUtils.noUserInstance().put("is_alipay", type);
    }
    public String getIs_alipay(){
        return SPUtils.noUserInstance().getString("is_alipay", "0");
    }
    public void setIs_wx_pay(String type){
        SPUtils.noUserInstance().put("is_wx_pay", type);
    }
    public String getIs_wx_pay(){
        return SPUtils.noUserInstance().getString("is_wx_pay", "0");
    }
    public void setIs_ye_pay(String type){
        SPUtils.noUserInstance().put("is_ye_pay", type);
    }
    public String getIs_ye_pay(){
        return SPUtils.noUserInstance().getString("is_ye_pay", "0");
    }

    public void setQq(String qq) {
        SPUtils.noUserInstance().put("qq", qq);
    }

    public String getQq() {
        // Contact values default to an empty string, while the option flags above default to "0".
        return SPUtils.noUserInstance().getString("qq", "");
    }
    public void setKefu_mobile(String mobile) {
        SPUtils.noUserInstance().put("kefu_mobile", mobile);
    }

    public String getKefu_mobile() {
        return SPUtils.noUserInstance().getString("kefu_mobile", "");
    }
}
