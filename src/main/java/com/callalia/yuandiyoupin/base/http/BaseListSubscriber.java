package com.callalia.yuandiyoupin.base.http;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.zqdialog.loading.LoadingDialog;
import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vondear.rxtool.RxNetTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

/**
 * Subscriber for list responses. It keeps its own loading dialog and refresh layout, separate from
 * the base class's.
 */
public abstract class BaseListSubscriber<T> extends BaseSubscriber<BaseListResult<T>> {

    protected SmartRefreshLayout smartRefreshLayout;

    private String type = "y";

    public BaseListSubscriber() {

    }

    protected BaseListSubscriber(BaseQuickAdapter baseQuickAdapter) {
        super(baseQuickAdapter);
    }

    private boolean showLoading = false;
    private LoadingDialog loadingDialog = null;

    public BaseListSubscriber(SmartRefreshLayout smartRefreshLayout) {
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * Calls the base no-arg constructor, so unlike the base Context constructor no LOADING_SHOW true
     * event is posted.
     */
    public BaseListSubscriber(Context context) {
        this.showLoading = true;
        loadingDialog = new LoadingDialog(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!RxNetTool.isConnected(RxTool.getContext())) {
            onCompleted();
            RxToast.showToast("请检查网络连接");
        }
        if (showLoading) {
            loadingDialog.show();
        }
    }

    /**
     * Does not call super, so the base class's LOADING_SHOW false post never runs for list
     * subscribers; the adapter passed to the adapter constructor is refreshed here.
     */
    @Override
    public void onCompleted() {
        if (showLoading) {
            loadingDialog.dismiss();
        }
        if (baseQuickAdapter != null) {
            baseQuickAdapter.notifyDataSetChanged();
        }
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    }

    public abstract void handleSuccess(List<T> list);

    @Override
    public void onNext(BaseListResult<T> baseListResult) {
        // Status 0 means success. Status 2 posts LOGIN_OUT at most once per subscriber instance.
        // Status 3 is dropped silently. Any other status is reported through handleFail.
        if (baseListResult.getStatus() == 0) {
            handleSuccess(baseListResult.getResult());
            handSuccessResult(baseListResult);
        } else if (baseListResult.getStatus() == 2) {
            // The "y" to "x" flip keeps repeated status-2 responses on one subscriber from posting
            // more than once.
            if (type.equals("y")) {
                type = "x";
                RxBus.getDefault().post(RxCodeConstants.LOGIN_OUT, 5);
            }
        } else if (baseListResult.getStatus() == 3) {
        } else {
            handleFail(baseListResult.getMsg());
        }
    }

    private void handSuccessResult(BaseListResult<T> baseListResult) {
    }
}
