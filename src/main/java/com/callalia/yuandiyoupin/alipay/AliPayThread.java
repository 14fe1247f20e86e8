/*
 * Thread that runs the Alipay SDK pay call off the main thread and passes the raw result map to an
 * AlipayHandler as a message's obj.
 */
package com.callalia.yuandiyoupin.alipay;

import android.app.Activity;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 在子线程调起支付宝，结果交给 AlipayHandler
 */
public class AliPayThread extends Thread {

    private Activity activity;
    private String orderInfo;
    private AlipayHandler handler;

    public AliPayThread(Activity activity, String orderInfo, AlipayHandler handler) {
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.handler = handler;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        // payV2 waits until the pay flow returns its result map, which is why it runs on this
        // thread.
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Message msg = new Message();
        msg.obj = result;
        // The handler is bound to the main looper, so the result is handled on the UI thread.
        handler.sendMessage(msg);
    }
}
