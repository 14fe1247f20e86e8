/*
 * Activity the WeChat SDK opens to deliver a pay result. onCreate and onNewIntent pass the
 * incoming intent to the SDK, which calls onResp. onResp posts the error code on the app's RxBus
 * and finishes at once.
 */
package com.callalia.snmall.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调：把 errCode（0 成功，-1 失败，-2 取消）以 WX_PAY_CALL_BACK 发给 BasePayActivity
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created with a null app id, only for decoding the intent the SDK sends.
        api = WXAPIFactory.createWXAPI(this, null);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent reflects the newest delivery.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only errCode is forwarded, and the activity closes after each response.
        RxBus.getDefault().post(RxCodeConstants.WX_PAY_CALL_BACK, resp.errCode);
        finish();
    }
}
