/*
 * Declares the user-side HTTP calls as a Retrofit interface: each method is a POST to a relative
 * path, and each returns an rx Observable that runs the request when subscribed. Calls that return
 * one object, or an untyped Object, are wrapped in BaseObjResult; calls that return rows are
 * wrapped in BaseListResult. Methods marked @FormUrlEncoded send their @Field arguments as form
 * key/value pairs, and the others send no fields. Callers get the implementation from
 * Builder.getServer(), which asks HttpUtils for it with the "Userin/" prefix, and pick their own
 * schedulers before subscribing.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.bean.accountin.BankCardBean;
import com.callalia.yuandiyoupin.core.bean.addressin.AddressBean;
import com.callalia.yuandiyoupin.core.bean.userin.LoginResultBean;
import com.callalia.yuandiyoupin.core.oldbean.me.CollectResultBean;
import com.callalia.yuandiyoupin.core.oldbean.me.SignBean;
import com.callalia.yuandiyoupin.core.oldbean.me.yhq.MyCouponBean;
import com.callalia.yuandiyoupin.core.oldbean.me.yhq.ShopsCollectBean;
import com.callalia.yuandiyoupin.http.HttpUtils;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Every annotation path is relative, so the final URL comes from the base URL that HttpUtils
 * combines with "Userin/".
 */
public interface UserinServer {

    /**
     * Takes no arguments, so nothing in the request body says whose sign data is returned; the
     * payload is a single SignBean.
     */
    @POST("sign_list")
    Observable<BaseObjResult<SignBean>> signList();

    /**
     * sign and signIn post to two different paths with the same empty request and untyped result.
     * Keep the path strings distinct when editing, because the Java names alone do not show which
     * server action each one triggers.
     */
    @POST("sign")
    Observable<BaseObjResult<Object>> sign();

    @POST("signIn")
    Observable<BaseObjResult<Object>> signIn();

    /**
     * Sends no fields, and the result is typed as Object, so callers can only read the
     * BaseObjResult wrapper, not a typed body.
     */
    @POST("log_off")
    Observable<BaseObjResult<Object>> log_off();

    /**
     * password and repassword go out as separate fields, and this declaration does not compare
     * them. tuijian is sent under exactly that key.
     */
    @FormUrlEncoded
    @POST("register")
    Observable<BaseObjResult<Object>> register(@Field("phone") String phone,
                                                 @Field("password") String password,
                                                 @Field("repassword") String repassword,
                                                 @Field("phone_code") String phone_code,
                                                 @Field("tuijian") String tuijian
                                               );

    /**
     * The form keys here are newpwd and confirmpwd, not the password/repassword pair used by
     * register. A key rename on the server has to be mirrored in each method separately.
     */
    @FormUrlEncoded
    @POST("findPassword")
    Observable<BaseObjResult<Object>> findPassword(@Field("phone") String phone,
                                                 @Field("newpwd") String newpwd,
                                                 @Field("confirmpwd") String confirmpwd,
                                                 @Field("phone_code") String phone_code );

    /**
     * Sends the old password with the new pair but no phone or phone_code field, unlike
     * findPassword.
     */
    @FormUrlEncoded
    @POST("editPassword")
    Observable<BaseObjResult<Object>> editPassword(@Field("oldpwd") String oldpwd,
                                                   @Field("newpwd") String newpwd,
                                                   @Field("confirmpwd") String confirmpwd);

    /**
     * Returns a LoginResultBean, the same payload type as both login overloads and wxLogin.
     */
    @FormUrlEncoded
    @POST("bindOpenid")
    Observable<BaseObjResult<LoginResultBean>> bindOpenid(@Field("phone") String phone,
                                                   @Field("openid") String openid,
                                                   @Field("nickname") String nickname,
                                                   @Field("headimgurl") String headimgurl,
                                                   @Field("unionid") String unionid);

    /**
     * Every value, including tx_money, is a String, so the caller decides how the amount is
     * formatted before it is sent.
     */
    @FormUrlEncoded
    @POST("moneyOut")
    Observable<BaseObjResult<Object>> moneyOut(@Field("type") String type,
                                                 @Field("bank_id") String bank_id,
                                                 @Field("pay_password") String pay_password,
                                                 @Field("tx_money") String tx_money,
                                                 @Field("shop_id") String shop_id);

    @FormUrlEncoded
    @POST("nameVerify")
    Observable<BaseObjResult<Object>> nameVerify(@Field("id_card") String id_card,
                                               @Field("bank_name") String bank_name,
                                               @Field("phone") String phone,
                                               @Field("bank_no") String bank_no,
                                               @Field("phone_code") String phone_code);

    /**
     * The verification code goes under the key "code" here, not the "phone_code" key that
     * register, findPassword and nameVerify use.
     */
    @FormUrlEncoded
    @POST("changePhone")
    Observable<BaseObjResult<Object>> changePhone(@Field("phone") String phone,
                                               @Field("newphone") String newphone,
                                               @Field("code") String code);

    /**
     * Besides oldpwd, newpwd and phone_code, this sends a type field whose accepted values are not
     * fixed by this interface.
     */
    @FormUrlEncoded
    @POST("editPayPassword")
    Observable<BaseObjResult<Object>> editPayPassword(@Field("oldpwd") String oldpwd,
                                               @Field("newpwd") String newpwd,
                                               @Field("phone_code") String phone_code,
                                               @Field("type") String type);

    @FormUrlEncoded
    @POST("editUser")
    Observable<BaseObjResult<Object>> editUser(@Field("nickname") String nickname,
                                               @Field("realname") String realname,
                                               @Field("id_card") String id_card,
                                               @Field("headimgurl") String headimgurl);


    /**
     * Two overloads share the "login" path and differ only in the fields they send. This one sends
     * phone and password; the next sends phone, login_type and phone_code. Java picks the overload
     * by argument count, so a login through this method never includes login_type.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<BaseObjResult<LoginResultBean>> login(@Field("phone") String phone,
                                                       @Field("password") String password);

    /**
     * login_type is sent exactly as the caller gives it; no default is filled in here.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<BaseObjResult<LoginResultBean>> login(@Field("phone") String phone,
                                                       @Field("login_type") String login_type,
                                                       @Field("phone_code") String phone_code);

    /**
     * The Java name wxLogin differs from its path, userByOpenid. Search by path when matching this
     * to server logs.
     */
    @FormUrlEncoded
    @POST("userByOpenid")
    Observable<BaseObjResult<LoginResultBean>> wxLogin(@Field("openid") String openid,
                                                       @Field("unionid") String unionid);

    /* 银行卡 */
    @POST("bankList")
    Observable<BaseListResult<BankCardBean>> bankList();

    /**
     * The card number is sent under the form key cart_no.
     */
    @FormUrlEncoded
    @POST("bankAdd")
    Observable<BaseObjResult<Object>> bankAdd(@Field("bank_name") String bank_name,
                                              @Field("cart_no") String cart_no);

    /**
     * The bank card row is identified only by its id string.
     */
    @FormUrlEncoded
    @POST("bankDel")
    Observable<BaseObjResult<Object>> bankDel(@Field("id") String id);

    /* 我的收藏 */
    @FormUrlEncoded
    @POST("collectGoods")
    Observable<BaseListResult<CollectResultBean>> collectGoods(@Field("page") int page);

    /**
     * The int page is sent as its decimal text, the same as in collectGoods. Rows come back as
     * ShopsCollectBean.
     */
    @FormUrlEncoded
    @POST("collectShop")
    Observable<BaseListResult<ShopsCollectBean>> collectShop(@Field("page") int page);

    /* 优惠券 */
    @FormUrlEncoded
    @POST("myCoupon")
    Observable<BaseListResult<MyCouponBean>> myCoupon(@Field("status") int status,
                                                      @Field("page") int page);

    /**
     * Only coupon_id is sent, and the result is untyped.
     */
    @FormUrlEncoded
    @POST("getCoupon")
    Observable<BaseObjResult<Object>> getCoupon(@Field("coupon_id") String coupon_id);

    /* 申请代理 */
    @FormUrlEncoded
    @POST("applyAgent")
    Observable<BaseObjResult<Object>> applyAgent(@Field("realname") String realname,
                                                 @Field("phone") String phone,
                                                 @Field("province_id") String province_id,
                                                 @Field("city_id") String city_id,
                                                 @Field("district_id") String district_id);

    /* 收货地址 */
    @POST("addressList")
    Observable<BaseListResult<AddressBean>> addressList();

    /**
     * Unlike most write calls, this returns the created AddressBean. is_default is a String, so
     * its accepted values are set by the server, not by this interface.
     */
    @FormUrlEncoded
    @POST("addressAdd")
    Observable<BaseObjResult<AddressBean>> addressAdd(@Field("consignee") String consignee,
                                                      @Field("phone") String phone,
                                                      @Field("province_id") String province_id,
                                                      @Field("city_id") String city_id,
                                                      @Field("district_id") String district_id,
                                                      @Field("address") String address,
                                                      @Field("is_default") String is_default);

    /**
     * Takes the same fields as addressAdd plus a leading id that selects the address to change.
     */
    @FormUrlEncoded
    @POST("addressEdit")
    Observable<BaseObjResult<AddressBean>> addressEdit(@Field("id") String id,
                                                       @Field("consignee") String consignee,
                                                       @Field("phone") String phone,
                                                       @Field("province_id") String province_id,
                                                       @Field("city_id") String city_id,
                                                       @Field("district_id") String district_id,
                                                       @Field("address") String address,
                                                       @Field("is_default") String is_default);

    /**
     * Deletes by id and returns an untyped result.
     */
    @FormUrlEncoded
    @POST("addressDel")
    Observable<BaseObjResult<Object>> addressDel(@Field("id") String id);

    /* 收藏/取消收藏 type: 1 商品 2 店铺 */
    @FormUrlEncoded
    @POST("collect")
    Observable<BaseObjResult<Object>> collect(@Field("type") String type,
                                              @Field("id") String id);

    /**
     * As a class nested in an interface, Builder is implicitly public and static. Its only job is
     * to give callers a static way to get an implementation.
     */
    class Builder {
        /**
         * Creates nothing itself and keeps no reference; each call goes through
         * HttpUtils.getInstance().
         */
        public static UserinServer getServer() {
            return HttpUtils.getInstance().getServer(UserinServer.class, "Userin/");
        }

    }


}
