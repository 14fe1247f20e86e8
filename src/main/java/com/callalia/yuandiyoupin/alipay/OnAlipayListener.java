/*
 * Called by AlipayHandler with the parsed result when a payment succeeds.
 */
package com.callalia.yuandiyoupin.alipay;

/**
 * 支付宝支付成功的回调
 */
public interface OnAlipayListener {
    void onSuccess(PayResult result);
}
