/*
 * Retrofit endpoints for the province, city and district lists and the city chooser list, each
 * returning an Observable of BaseListResult.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.core.oldbean.PccData;
import com.callalia.yuandiyoupin.core.oldbean.near.CityData;
import com.callalia.yuandiyoupin.http.HttpUtils;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * city takes an id from a province result, and district takes an id from a city result. province
 * and cityList carry no fields and so are not form-encoded, because Retrofit rejects a
 * form-encoded method without a field.
 */
public interface AddressOutServer {
    /* 省 */
    @POST("province")
    Observable<BaseListResult<PccData>> province();

    /* 市 */
    @FormUrlEncoded
    @POST("city")
    Observable<BaseListResult<PccData>> city(
            @Field("province_id") String province_id
    );

    /* 区 */
    @FormUrlEncoded
    @POST("district")
    Observable<BaseListResult<PccData>> district(
            @Field("city_id") String city_id
    );

    /* 城市列表(选城市), 按首字母排序 */
    @POST("cityList")
    Observable<BaseListResult<CityData>> cityList();

    class Builder {
        public static AddressOutServer getServer() {
            // The prefix places every path under Addressout/ on the API base.
            return HttpUtils.getInstance().getServer(AddressOutServer.class, "Addressout/");
        }
    }
}
