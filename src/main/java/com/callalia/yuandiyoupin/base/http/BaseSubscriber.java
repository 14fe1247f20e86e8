/*
 * Ties an RxJava 1 request's lifecycle to the UI. onStart checks connectivity and shows a loading
 * dialog. onCompleted hides the dialog, refreshes an optional adapter and ends refresh and
 * load-more on an optional SmartRefreshLayout. onError logs the error, runs completion and reports
 * a failure. The constructor chosen decides which of these UI pieces exist. Subclasses supply
 * onNext and may override handleFail.
 */
package com.callalia.yuandiyoupin.base.http;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.zqdialog.loading.LoadingDialog;
import com.callalia.yuandiyoupin.http.utils.LogUtils;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vondear.rxtool.RxNetTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;

import rx.Subscriber;

public abstract class BaseSubscriber<T> extends Subscriber<T> {

    protected BaseQuickAdapter baseQuickAdapter;
    protected SmartRefreshLayout smartRefreshLayout;

    public BaseSubscriber() {

    }

    public BaseSubscriber(BaseQuickAdapter baseQuickAdapter) {
        this.baseQuickAdapter = baseQuickAdapter;
    }

    /**
     * Set only by the Context constructors. It guards each use of loadingDialog, which otherwise
     * stays null.
     */
    private boolean showLoading = false;
    private LoadingDialog loadingDialog = null;

    public BaseSubscriber(SmartRefreshLayout smartRefreshLayout) {
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public BaseSubscriber(Context context) {
        this.showLoading = true;
        loadingDialog = new LoadingDialog(context);
        // Posts LOADING_SHOW = true. onCompleted posts the matching false.
        RxBus.getDefault().post(RxCodeConstants.LOADING_SHOW, true);
    }

    /**
     * Like the Context constructor, and also records a refresh layout to finish on completion.
     */
    public BaseSubscriber(Context context, SmartRefreshLayout smartRefreshLayout) {
        this.smartRefreshLayout = smartRefreshLayout;
        this.showLoading = true;
        loadingDialog = new LoadingDialog(context);
        RxBus.getDefault().post(RxCodeConstants.LOADING_SHOW, true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // When offline, this runs completion to reset the UI and shows a toast asking the user to
        // check the network.
        if (!RxNetTool.isConnected(RxTool.getContext())) {
            onCompleted();
            RxToast.showToast("请检查网络连接");
        }
        if (showLoading) {
            loadingDialog.show();
        }
    }

    @Override
    public void onCompleted() {
        // Posted on every completion, including offline starts and errors, so LOADING_SHOW listeners
        // always get the false.
        RxBus.getDefault().post(RxCodeConstants.LOADING_SHOW, false);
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

    @Override
    public void onError(Throwable e) {
        LogUtils.e(e.toString());

        StringBuilder stringBuilder = new StringBuilder();
        StackTraceElement[] stackTrace = e.getStackTrace();
        for (StackTraceElement myStackTrace : stackTrace) {
            stringBuilder.append(myStackTrace.toString()).append("\n");
        }
        LogUtils.e(stringBuilder.toString());

        // Rx never follows onError with onCompleted, so it is called here to undo the loading UI
        // before the failure toast appears.
        onCompleted();
        handleFail("网络请求异常");
    }

    /**
     * By default this shows a short toast. It receives both the network-error message from onError
     * and the server messages that subclasses pass from onNext.
     */
    public void handleFail(String string) {
        ToastUtils.showShortSafe(string);
    }

    private void showTwo() {

    }
}
