/*
 * Declares the shared calls: sending a phone verification code, fetching the common PuboutBean
 * data, and uploading an image. uploadImage is a multipart request built entirely from pre-built
 * MultipartBody.Part arguments. Retrofit writes them in parameter order and skips any that are
 * null. The caller must therefore create every part, including the file and the app and signature
 * fields, before calling it. A successful upload yields a String payload.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.oldbean.login.PuboutBean;
import com.callalia.yuandiyoupin.http.HttpUtils;

import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface PuboutService {
    /* 公共的 */
    @FormUrlEncoded
    @POST("get_phone_code")
    Observable<BaseObjResult<Object>> getPhoneCode(
            @Field("phone") String phone
    );

    /**
     * No form is sent. The reply is parsed into a single PuboutBean.
     */
    @POST("pubout")
    Observable<BaseObjResult<PuboutBean>> getPubout();

    /* 上传图片 */
    @Multipart
    @POST("uploadImage")
    Observable<BaseObjResult<String>> uploadImage(@Part MultipartBody.Part handlename,
                                                  @Part MultipartBody.Part file,
                                                  @Part MultipartBody.Part user_id,
                                                  @Part MultipartBody.Part apitype,
                                                  @Part MultipartBody.Part appname,
                                                  @Part MultipartBody.Part appos,
                                                  @Part MultipartBody.Part appphone,
                                                  @Part MultipartBody.Part appversion,
                                                  @Part MultipartBody.Part identify,
                                                  @Part MultipartBody.Part apptime,
                                                  @Part MultipartBody.Part appsign);

    /**
     * Returns the HttpUtils-built implementation for the "Pubout/" segment.
     */
    class Builder {
        public static PuboutService getServer() {
            return HttpUtils.getInstance().getServer(PuboutService.class, "Pubout/");
        }
    }
}
