/*
 * Declares the store-side write calls: editing and applying for a shop, each from a caller-built
 * field map, plus m2sm with a single money field. All three expect an untyped Object payload.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.http.HttpUtils;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ShopinServer {

    /**
     * The Java name differs from the "editShop" path it posts to. Searching by path finds this
     * method under updateshop.
     */
    @FormUrlEncoded
    @POST("editShop")
    Observable<BaseObjResult<Object>> updateshop(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("applyShop")
    Observable<BaseObjResult<Object>> applyShop(@FieldMap Map<String, String> fields);

    /**
     * money is sent as a string exactly as given. A null argument leaves the field out of the
     * form.
     */
    @FormUrlEncoded
    @POST("m2sm")
    Observable<BaseObjResult<Object>> m2sm(@Field("money") String money);

    /**
     * Provides the HttpUtils-built implementation for the "Shopin/" segment.
     */
    class Builder {

        public static ShopinServer getServer() {
            return HttpUtils.getInstance().getServer(ShopinServer.class, "Shopin/");
        }

    }
}
