/*
 * Handler on the main looper that turns the raw Alipay result map into a PayResult and branches on
 * its status. Only a success reaches the listener, while cancel and failure just show a toast.
 */
package com.callalia.yuandiyoupin.alipay;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.callalia.yuandiyoupin.utils.ToastUtils;

import java.util.Map;

/**
 * 在主线程处理支付宝的返回：9000 为支付成功，6001 为用户取消，其余为失败
 */
public class AlipayHandler extends Handler {

    private OnAlipayListener listener;

    public AlipayHandler(OnAlipayListener listener) {
        // Binding to the main looper lets listener code touch views whatever thread sent the
        // message.
        super(Looper.getMainLooper());
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        // The obj must be the Map that AliPayThread sends. A missing status leaves it null, which
        // falls to the failure toast.
        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
        if ("9000".equals(payResult.getResultStatus())) {
            listener.onSuccess(payResult);
        } else if ("6001".equals(payResult.getResultStatus())) {
            ToastUtils.showShortSafe("支付已取消");
        } else {
            ToastUtils.showShortSafe("支付失败");
        }
    }
}
