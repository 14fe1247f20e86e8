/*
 * Declares one Retrofit call, a bodiless POST to "index" whose reply is parsed into a
 * NearIndexResultBean inside the shared object wrapper. The nested Builder gets the implementation
 * from HttpUtils with the "Nearout/" segment.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.bean.nearout.NearIndexResultBean;
import com.callalia.yuandiyoupin.http.HttpUtils;

import retrofit2.http.POST;

import rx.Observable;

public interface NearOutServer {
    @POST("index")
    Observable<BaseObjResult<NearIndexResultBean>> index();

    class Builder {
        public static NearOutServer getServer() {
            return HttpUtils.getInstance().getServer(NearOutServer.class, "Nearout/");
        }
    }
}
