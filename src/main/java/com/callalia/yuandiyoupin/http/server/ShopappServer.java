/*
 * Declares the store-owner goods management calls: courier list, goods list, putting goods on
 * sale, adding goods, goods detail, and reading or adding specs and spec items. Every method is
 * form-encoded and takes one @FieldMap, so the key names live entirely with the callers. Retrofit
 * rejects the map before sending if it, or any key or value, is null. Spec handling comes in
 * pairs: get_goods_spec and add_goods_spec share AddFormatBean. The item-level calls use
 * ShopAddSpecListBean for reading and ShopAddGoodsSpecItemBean for the added item.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.oldbean.me.AddFormatBean;
import com.callalia.yuandiyoupin.core.oldbean.me.AddGoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopAddGoodsSpecItemBean;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopAddSpecListBean;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopGoodsListBean;
import com.callalia.yuandiyoupin.core.oldbean.me.SpecBean;
import com.callalia.yuandiyoupin.core.oldbean.near.IndustryBean;
import com.callalia.yuandiyoupin.http.HttpUtils;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ShopappServer {

    /**
     * Returns courier entries as IndustryBean items, like getExpress on the order interface, but
     * this call takes a field map.
     */
    @FormUrlEncoded
    @POST("express")
    Observable<BaseListResult<IndustryBean>> express(
            @FieldMap Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("goodsList")
    Observable<BaseObjResult<ShopGoodsListBean>> goodsList(
            @FieldMap Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("goodsOnSale")
    Observable<BaseObjResult<Object>> goodsOnSale(
            @FieldMap Map<String, String> fields
    );

    /**
     * Unlike the other write calls here, goodsAdd expects a list wrapper, with untyped Object
     * items.
     */
    @FormUrlEncoded
    @POST("goodsAdd")
    Observable<BaseListResult<Object>> goodsAdd(
            @FieldMap Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("goodsDetail")
    Observable<BaseObjResult<AddGoodsDetailResultBean>> goodsDetail(
            @FieldMap Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("get_goods_spec")
    Observable<BaseListResult<AddFormatBean>> getGoodsSpec(
            @FieldMap Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("get_goods_spec_item")
    Observable<BaseListResult<ShopAddSpecListBean>> getGoodsSpecItem(
            @FieldMap Map<String, String> fields
    );

    /**
     * getSpec returns SpecBean items. Together with the two spec getters above, that makes three
     * separate list calls for spec data.
     */
    @FormUrlEncoded
    @POST("getSpec")
    Observable<BaseListResult<SpecBean>> getSpec(
            @FieldMap Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("add_goods_spec")
    Observable<BaseObjResult<AddFormatBean>> addGoodsSpec(
            @FieldMap Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("add_goods_spec_item")
    Observable<BaseObjResult<ShopAddGoodsSpecItemBean>> addGoodsSpecItem(
            @FieldMap Map<String, String> fields
    );

    /**
     * Builds the implementation through HttpUtils with the "Shopapp/" segment.
     */
    class Builder {
        public static ShopappServer getServer() {
            return HttpUtils.getInstance().getServer(ShopappServer.class, "Shopapp/");
        }
    }
}
