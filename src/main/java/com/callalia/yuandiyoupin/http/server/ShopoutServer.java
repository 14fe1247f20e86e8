/*
 * Declares the read-only shop calls: the shop page, shop detail, comments, a store's own order
 * detail and list, fee items and offline shops. Map-based methods pass caller-built fields
 * straight through. The rest name their fields explicitly, and a null argument drops that field.
 * Each call returns an RxJava 1 Observable of either the object or the list wrapper.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.bean.nearout.ShopInfoBean;
import com.callalia.yuandiyoupin.core.oldadapter.shop.NearShopBean;
import com.callalia.yuandiyoupin.core.oldbean.me.FansResultBean;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopOrderDetailBean;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderShopBean;
import com.callalia.yuandiyoupin.core.oldbean.near.ShopPJBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.OfflineShopBean;
import com.callalia.yuandiyoupin.core.oldbean.shopcenter.BaoDanBean;
import com.callalia.yuandiyoupin.http.HttpUtils;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ShopoutServer {
    /* 店铺 */
    @FormUrlEncoded
    @POST("shop")
    Observable<BaseObjResult<NearShopBean>> shop(
            @FieldMap Map<String, String> fields
    );

    /**
     * Posts to the same "shop" endpoint as shop(), but parses the reply as FansResultBean instead
     * of NearShopBean. The method chosen fixes the parse type.
     */
    @FormUrlEncoded
    @POST("shop")
    Observable<BaseObjResult<FansResultBean>> ownShop(
            @FieldMap Map<String, String> fields
    );


    /* 店铺详情 */
    @FormUrlEncoded
    @POST("shopDetail")
    Observable<BaseObjResult<ShopInfoBean>> shopDetail(
            @FieldMap Map<String, String> fields
    );

    /**
     * Comments come back as a list of ShopPJBean through the list wrapper.
     */
    @FormUrlEncoded
    @POST("shopComment")
    Observable<BaseListResult<ShopPJBean>> shopComment(
            @FieldMap Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("shop_order_detail")
    Observable<BaseObjResult<ShopOrderDetailBean>> shopOrderDetail(
            @FieldMap Map<String, String> fields
    );

    /**
     * No form fields: the fee items are requested with an empty POST.
     */
    @POST("feeList")
    Observable<BaseListResult<BaoDanBean>> feeList();

    /**
     * The Java name is shorter than the path. All three filters are Strings, so order_status,
     * unlike in orderList on the order interface, can be omitted with null.
     */
    @FormUrlEncoded
    @POST("get_shopOrderList")
    Observable<BaseObjResult<OrderShopBean>> shopOrder(
            @Field("page") String page,
            @Field("shop_id") String shop_id,
            @Field("order_status") String order_status
    );

    /**
     * Offline shops are listed for one shop_id.
     */
    @FormUrlEncoded
    @POST("get_shop_offline")
    Observable<BaseListResult<OfflineShopBean>> offlineShop(
            @Field("shop_id") String shop_id
    );


    /**
     * Gets the implementation from HttpUtils with the "Shopout/" segment.
     */
    class Builder {
        public static ShopoutServer getServer() {
            return HttpUtils.getInstance().getServer(ShopoutServer.class, "Shopout/");
        }
    }
}
