/*
 * Declares the member-side read calls: the user home page, distribution summary and orders, asset
 * log, withdrawal notice, fans, lookup by phone, upgrade options and browsing footprint. Paged
 * calls take page as a primitive int, so the page field is always sent, unlike nullable String
 * fields.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.bean.me.PayVipBean;
import com.callalia.yuandiyoupin.core.bean.userout.UserInfoBean;
import com.callalia.yuandiyoupin.core.bean.userout.baseInfoBean;
import com.callalia.yuandiyoupin.core.oldbean.me.DistributionOrderBean;
import com.callalia.yuandiyoupin.core.oldbean.me.DistributionBean;
import com.callalia.yuandiyoupin.core.oldbean.me.FansBean;
import com.callalia.yuandiyoupin.core.oldbean.me.FootprintBean;
import com.callalia.yuandiyoupin.core.oldbean.me.ZiChanBean;
import com.callalia.yuandiyoupin.http.HttpUtils;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface UserOutServer {


    /**
     * Bodiless POST. The reply becomes a UserInfoBean.
     */
    @POST("index")
    Observable<BaseObjResult<UserInfoBean>> index();

    /* 我的分销相关 */
    @POST("distribution")
    Observable<BaseObjResult<DistributionBean>> distribution();

    /**
     * Both page and type are ints. A caller cannot omit them and must always pass a concrete
     * value.
     */
    @FormUrlEncoded
    @POST("distributionOrder")
    Observable<BaseObjResult<DistributionOrderBean>> distributionOrder(
            @Field("page") int page, @Field("type") int type
    );

    /* 资产 */
    @FormUrlEncoded
    @POST("accountLog")
    Observable<BaseObjResult<ZiChanBean>> accountLog(
            @FieldMap Map<String, String> fields
    );

    /**
     * The payload is a plain String rather than a bean, and the request is selected by type.
     */
    @FormUrlEncoded
    @POST("moneyOutNotice")
    Observable<BaseObjResult<String>> moneyOutNotice(
            @Field("type") String type
    );

    /* 我的粉丝 */
    @FormUrlEncoded
    @POST("fans")
    Observable<BaseListResult<FansBean>> fans(@Field("page") int page);

    /**
     * Looks up another user's basic info by phone number. The reply type keeps its lowercase class
     * name baseInfoBean.
     */
    @FormUrlEncoded
    @POST("baseInfoByPhone")
    Observable<BaseObjResult<baseInfoBean>> baseInfoByPhone(
            @Field("phone") String phone
    );

    /**
     * Upgrade options come back as a list of PayVipBean. Paying for one goes through makeVipOrder
     * on the order-changing interface.
     */
    @POST("upgrade")
    Observable<BaseListResult<PayVipBean>> upgrade();

    /**
     * Paged by an int page and answered with a single FootprintBean object, not a list wrapper.
     */
    @FormUrlEncoded
    @POST("footprint")
    Observable<BaseObjResult<FootprintBean>> footprint(@Field("page") int page);

    /**
     * Hands out the HttpUtils-built implementation for the "Userout/" segment.
     */
    class Builder {
        public static UserOutServer getServer() {
            return HttpUtils.getInstance().getServer(UserOutServer.class, "Userout/");
        }
    }
}
