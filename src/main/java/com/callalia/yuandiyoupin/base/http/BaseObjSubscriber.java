/*
 * Routes a single-object server response by status for RxJava requests. The constructors only
 * forward to BaseSubscriber, which owns the loading dialog, the adapter refresh and the
 * refresh-layout handling. Subclasses implement handleSuccess for the result and may override
 * handSuccessResult, which runs right after it with the whole wrapper.
 */
package com.callalia.yuandiyoupin.base.http;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseObjSubscriber<T> extends BaseSubscriber<BaseObjResult<T>> {

    /**
     * Never reset, so a second status 2 on the same subscriber posts nothing.
     */
    private String type = "y";

    public BaseObjSubscriber() {

    }

    /**
     * Through the base constructor, this shows the loading dialog on start and posts LOADING_SHOW
     * true.
     */
    public BaseObjSubscriber(Context context) {
        super(context);
    }

    public BaseObjSubscriber(Context context, SmartRefreshLayout smartRefreshLayout) {
        super(context, smartRefreshLayout);
    }

    public BaseObjSubscriber(BaseQuickAdapter baseQuickAdapter) {
        super(baseQuickAdapter);
    }

    public BaseObjSubscriber(SmartRefreshLayout smartRefreshLayout) {
        super(smartRefreshLayout);
    }

    public abstract void handleSuccess(T t);

    @Override
    public void onNext(BaseObjResult<T> baseObjResult) {
        // Status 2 posts LOGIN_OUT once per instance. Unlike the list subscriber, status 3
        // falls through to handleFail.
        if (baseObjResult.getStatus() == 0) {
            handleSuccess(baseObjResult.getResult());
            handSuccessResult(baseObjResult);
        } else if (baseObjResult.getStatus() == 2) {
            if (type.equals("y")) {
                type = "x";
                RxBus.getDefault().post(RxCodeConstants.LOGIN_OUT, 5);
            }
        } else {
            handleFail(baseObjResult.getMsg());
        }
    }

    /**
     * Empty hook that receives the full wrapper, for subclasses that need fields besides the
     * result.
     */
    public void handSuccessResult(BaseObjResult<T> baseObjResult) {
    }
}
