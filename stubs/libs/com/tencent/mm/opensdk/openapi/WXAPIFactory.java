/*
 * Stand-in for the WeChat open SDK's factory (com.tencent.mm.opensdk; the served one fails
 * bytecode verification): the API it makes finds no WeChat app, so registering and sending a
 * request (a payment) fail, and no intent carries a WeChat answer.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                return false;
            }
        };
    }
}
