/*
 * Declares the home-page Retrofit calls. Each method POSTs to a relative path with no body, and
 * the result arrives as an RxJava 1 Observable. With Retrofit's RxJava adapter, the request is
 * only made once that Observable is subscribed.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.bean.indexout.ShopIndexResultBean;
import com.callalia.yuandiyoupin.core.oldbean.near.IndustryBean;
import com.callalia.yuandiyoupin.http.HttpUtils;

import retrofit2.http.POST;

import rx.Observable;

public interface IndexOutServer {
    /* 加载主页 */
    @POST("mall")
    Observable<BaseObjResult<ShopIndexResultBean>> mall();

    /**
     * The reply is read as a list wrapper of IndustryBean rather than a single object, so callers
     * get the items through BaseListResult.
     */
    @POST("industryList")
    Observable<BaseListResult<IndustryBean>> industryList();

    /**
     * The only way to get an implementation here: it asks the HttpUtils singleton for one, passing
     * the "Indexout/" segment alongside the interface.
     */
    class Builder {
        public static IndexOutServer getServer() {
            return HttpUtils.getInstance().getServer(IndexOutServer.class, "Indexout/");
        }
    }
}
