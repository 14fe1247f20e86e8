/*
 * Declares the Retrofit calls that change orders: paying, placing, cancelling, deleting,
 * confirming receipt, evaluating and refunds. Every method is form-encoded and returns an RxJava 1
 * Observable of BaseObjResult. Some methods take fixed @Field parameters and others a free
 * @FieldMap, so callers build the form differently depending on the method. Several Java methods
 * share one endpoint: the three makeOrder overloads, and takeDelivery with goodsTakeDelivery. The
 * overload chosen only decides which fields go into the form.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.bean.orderin.MakeOrderBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.CartBean;
import com.callalia.yuandiyoupin.core.oldbean.zz.AliPayResult;
import com.callalia.yuandiyoupin.http.HttpUtils;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface OrderInServer {

    @FormUrlEncoded
    @POST("getEvaluate")
    Observable<BaseObjResult<Object>> evaluate(
            @FieldMap Map<String, String> fields
    );

    /**
     * maiDan and baodan both expect an AliPayResult payload, the same type payOrder and
     * makeVipOrder return, so one result handler can serve all four.
     */
    @FormUrlEncoded
    @POST("maidan")
    Observable<BaseObjResult<AliPayResult>> maiDan(
            @FieldMap Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("baodan")
    Observable<BaseObjResult<AliPayResult>> baodan(
            @FieldMap Map<String, String> fields
    );

    /* 提交多商店订单 */
    @FormUrlEncoded
    @POST("makeCart")
    Observable<BaseObjResult<CartBean>> makeCart(
            @Field("goods") String goods,
            @Field("type") String type
    );

    @FormUrlEncoded
    @POST("deleteOrder")
    Observable<BaseObjResult<Object>> deleteOrder(
            @Field("order_id") String order_id,
            @Field("shop_id") String shop_id
    );

    /**
     * All four values are sent as separate form fields named by the annotations. goods_kind is
     * passed through unchanged, as it is for makeOrder.
     */
    @FormUrlEncoded
    @POST("payOrder")
    Observable<BaseObjResult<AliPayResult>> payOrder(
            @Field("order_id") String order_id,
            @Field("pay_type") String pay_type,
            @Field("pay_password") String pay_password,
            @Field("goods_kind") String goods_kind
    );

    /**
     * Confirms receipt for a whole order by its order and shop ids. goodsTakeDelivery posts to the
     * same endpoint with per-item ids added.
     */
    @FormUrlEncoded
    @POST("takeDelivery")
    Observable<BaseObjResult<Object>> takeDelivery(
            @Field("order_id") String order_id,
            @Field("shop_id") String shop_id
    );

    @FormUrlEncoded
    @POST("makeVipOrder")
    Observable<BaseObjResult<AliPayResult>> makeVipOrder(
            @FieldMap Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("shop_getDelivery")
    Observable<BaseObjResult<Object>> shopGetDelivery(
            @FieldMap Map<String, String> fields
    );

    /**
     * Takes the same two fields as deleteOrder and takeDelivery. Only the endpoint path differs.
     */
    @FormUrlEncoded
    @POST("cancelOrder")
    Observable<BaseObjResult<Object>> cancelOrder(
            @Field("order_id") String order_id, @Field("shop_id") String shop_id
    );

    /**
     * The endpoint path and the method name are spelled the same way. Renaming one without the
     * other changes which server route is hit.
     */
    @FormUrlEncoded
    @POST("akeNumDelivery")
    Observable<BaseObjResult<Object>> akeNumDelivery(
            @Field("order_id") String order_id,
            @Field("shop_id") String shop_id
    );

    /* 价格详情 */
    @FormUrlEncoded
    @POST("makeOrder")
    Observable<BaseObjResult<MakeOrderBean>> makeOrder(
            @FieldMap Map<String, String> map
    );

    /**
     * The nine-string overload of the makeOrder endpoint. Java picks an overload by argument
     * count, so this one is chosen with exactly nine Strings. Any argument left null is dropped
     * from the form, which lets one call skip, for example, the pick date and time fields.
     */
    @FormUrlEncoded
    @POST("makeOrder")
    Observable<BaseObjResult<MakeOrderBean>> makeOrder(
            @Field("address_id") String address_id,
            @Field("json_date") String json_date,
            @Field("goods_kind") String goods_kind,
            @Field("group_order_id") String group_order_id,
            @Field("pick_date") String pick_date,
            @Field("pick_time") String pick_time,
            @Field("picksite_id") String picksite_id,
            @Field("user_note") String user_note,
            @Field("user_coupon_id_auto") String user_coupon_id_auto
    );

    /**
     * Identical to the nine-field overload plus a trailing shipping_type. Passing ten arguments
     * selects this one. A null shipping_type produces the same form as the nine-field call.
     */
    @FormUrlEncoded
    @POST("makeOrder")
    Observable<BaseObjResult<MakeOrderBean>> makeOrder(
            @Field("address_id") String address_id,
            @Field("json_date") String json_date,
            @Field("goods_kind") String goods_kind,
            @Field("group_order_id") String group_order_id,
            @Field("pick_date") String pick_date,
            @Field("pick_time") String pick_time,
            @Field("picksite_id") String picksite_id,
            @Field("user_note") String user_note,
            @Field("user_coupon_id_auto") String user_coupon_id_auto,
            @Field("shipping_type") String shipping_type
    );


    /**
     * Reaches the same takeDelivery endpoint as takeDelivery(). The extra goods_id and
     * order_goods_id fields narrow the confirmation to one item. Because of Java overloading rules
     * it needs its own name: the parameter count differs, but a distinct name keeps calls
     * unambiguous.
     */
    @FormUrlEncoded
    @POST("takeDelivery")
    Observable<BaseObjResult<Object>> goodsTakeDelivery(
            @Field("order_id") String order_id,
            @Field("goods_id") String goods_id,
            @Field("order_goods_id") String order_goods_id,
            @Field("shop_id") String shop_id
    );


    /* 售后操作 */
    @FormUrlEncoded
    @POST("refundOrder")
    Observable<BaseObjResult<Object>> returnOrder(
            @Field("order_id") String order_id,
            @Field("refund_type") String refund_type,
            @Field("refund_reason") String refund_reason,
            @Field("images") String images,
            @Field("goods_id") String goods_id,
            @Field("refund_description") String refund_description,
            @Field("order_goods_id") String order_goods_id,
            @Field("refund_num") String refund_num
    );

    /**
     * Follows up an existing refund, identified by refund_id, with the user's courier name,
     * tracking number and address id.
     */
    @FormUrlEncoded
    @POST("refundAddInfo")
    Observable<BaseObjResult<Object>> refundAddInfo(
            @Field("refund_id") String refund_id,
            @Field("user_express") String user_express,
            @Field("user_tracking_number") String user_tracking_number,
            @Field("user_address_id") String user_address_id
    );

    @FormUrlEncoded
    @POST("refundGoodsConfirm")
    Observable<BaseObjResult<Object>> refundGoodsConfirm(
            @Field("refund_id") String refund_id
    );


    /**
     * The only factory here: it asks the HttpUtils singleton for an implementation, passing the
     * "Orderin/" segment with the interface.
     */
    class Builder {
        public static OrderInServer getServer() {
            return HttpUtils.getInstance().getServer(OrderInServer.class, "Orderin/");
        }
    }
}
