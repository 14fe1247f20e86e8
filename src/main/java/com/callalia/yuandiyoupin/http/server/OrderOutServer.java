/*
 * Declares the read-side order calls: cart contents, checkout pricing, order and refund lists and
 * details, logistics, pick-up sites and delivery time slots. Each method POSTs and returns an
 * RxJava 1 Observable of either BaseObjResult or BaseListResult. getBuyInfo has three overloads on
 * one endpoint, taking 2, 3 or 5 Strings. Their parameter order differs: group_order_id comes
 * first in the three-argument form and last in the five-argument form. Callers must follow each
 * signature rather than assume one order.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;
import com.callalia.yuandiyoupin.core.bean.orderout.DateTimeBean;
import com.callalia.yuandiyoupin.core.bean.orderout.SameTimeBean;
import com.callalia.yuandiyoupin.core.bean.orderout.ShopCarBean;
import com.callalia.yuandiyoupin.core.oldbean.buy.CartBuyListBean;
import com.callalia.yuandiyoupin.core.oldbean.me.LogisticsBean;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderInfoBean;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderResultBean;
import com.callalia.yuandiyoupin.core.oldbean.me.order.ReturnInfoBean;
import com.callalia.yuandiyoupin.core.oldbean.me.order.SubOrderDBean;
import com.callalia.yuandiyoupin.core.oldbean.near.IndustryBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.PicksiteBean;
import com.callalia.yuandiyoupin.http.HttpUtils;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface OrderOutServer {
    /**
     * Sends no body at all. The shopping-cart list comes back as BaseListResult of ShopCarBean.
     */
    @POST("cartList")
    Observable<BaseListResult<ShopCarBean>> cartList();

    /* 购物车结算 */
    @FormUrlEncoded
    @POST("getBuyInfo")
    Observable<BaseObjResult<BuyInfoResultBean>> getBuyInfo(
            @Field("goods") String goods,
            @Field("goods_kind") String goods_kind
    );

    /* 结算页面 */
    @FormUrlEncoded
    @POST("getBuyInfo")
    Observable<BaseObjResult<BuyInfoResultBean>> getBuyInfo(
            @Field("group_order_id") String group_order_id,
            @Field("goods") String goods,
            @Field("goods_kind") String goods_kind
    );

    /* 提交结算页面 */
    @FormUrlEncoded
    @POST("getBuyInfo")
    Observable<BaseObjResult<BuyInfoResultBean>> getBuyInfo(
            @Field("goods") String goods,
            @Field("address_id") String address_id,
            @Field("goods_kind") String goods_kind,
            @Field("express_type") String express_type,
            @Field("group_order_id") String group_order_id
    );


    /**
     * goods is sent as a single string, the same field name getBuyInfo and makeCart use.
     */
    @FormUrlEncoded
    @POST("cartGoodsList")
    Observable<BaseListResult<CartBuyListBean>> cartGoodsList(
            @Field("goods") String goods
    );

    /**
     * order_status is a primitive int, so it is always sent, as its decimal text, and can never be
     * omitted. The String page may be null, in which case it is left out.
     */
    @FormUrlEncoded
    @POST("orderList")
    Observable<BaseObjResult<OrderResultBean>> orderList(@Field("page") String page, @Field("order_status") int order_status);

    @FormUrlEncoded
    @POST("orderDetail")
    Observable<BaseObjResult<OrderInfoBean>> orderDetail(@Field("order_id") String order_id, @Field("shop_id") String shop_id);

    /**
     * Paged like orderList but without a status filter. It reuses OrderResultBean as the payload
     * type.
     */
    @FormUrlEncoded
    @POST("refundList")
    Observable<BaseObjResult<OrderResultBean>> refundList(@Field("page") String page);

    @FormUrlEncoded
    @POST("refundInfo")
    Observable<BaseObjResult<ReturnInfoBean>> refundInfo(@Field("refund_id") String refund_id);

    /**
     * Logistics are looked up by the same order and shop id pair used by cancelOrder and
     * takeDelivery on the order-changing interface.
     */
    @FormUrlEncoded
    @POST("get_logistics")
    Observable<BaseObjResult<LogisticsBean>> getLogistics(
            @Field("order_id") String order_id,
            @Field("shop_id") String shop_id

    );

    /**
     * Bodiless POST. Courier choices are returned in IndustryBean, the same list item type used
     * for industries.
     */
    @POST("getExpress")
    Observable<BaseListResult<IndustryBean>> getExpress();

    @FormUrlEncoded
    @POST("subOrderDetail")
    Observable<BaseObjResult<SubOrderDBean>> subOrderDetail(@Field("order_goods_id") String order_goods_id);

    /**
     * The form key comes from the annotation, not the Java name: the argument named lon is sent as
     * "lng". Any of the five values may be null to leave that field out.
     */
    @FormUrlEncoded
    @POST("picksite")
    Observable<BaseObjResult<PicksiteBean>> getPickSite(
            @Field("lat") String lat,
            @Field("lng") String lon,
            @Field("title") String title,
            @Field("city_id") String city_id,
            @Field("city_name") String city_name
    );

    /**
     * Delivery slots are requested per shop, while getPickDateTime below requests them per pick-up
     * site. Each returns a list of its own slot type.
     */
    @FormUrlEncoded
    @POST("get_distribution_date_time")
    Observable<BaseListResult<SameTimeBean>> getDistributionDateTime(
            @Field("shop_id") String shop_id
    );

    @FormUrlEncoded
    @POST("get_pick_date_time")
    Observable<BaseListResult<DateTimeBean>> getPickDateTime(
            @Field("picksite_id") String picksite_id
    );


    /**
     * Gets the implementation from the HttpUtils singleton with the "Orderout/" segment.
     */
    class Builder {
        public static OrderOutServer getServer() {
            return HttpUtils.getInstance().getServer(OrderOutServer.class, "Orderout/");
        }
    }
}
