package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.oldbean.login.PuboutBean;
import com.callalia.yuandiyoupin.http.HttpUtils;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface PuboutService {
    /* 公共的 */
    @FormUrlEncoded
    @POST("get_phone_code")
    Observable<BaseObjResult<Object>> getPhoneCode(
            @Field("phone") String phone
    );

    @POST("pubout")
    Observable<BaseObjResult<PuboutBean>> getPubout();

    class Builder {
        public static PuboutService getServer() {
            return HttpUtils.getInstance().getServer(PuboutService.class, "Pubout/");
        }
    }
}
