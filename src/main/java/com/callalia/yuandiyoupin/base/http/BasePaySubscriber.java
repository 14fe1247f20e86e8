/*
 * Handles a raw payment response. onNext reads the ResponseBody, logs it and parses it as JSON.
 * When err is 0 it passes the result field as a string to handleSuccess; otherwise it passes msg
 * to handleFail. Any exception while reading or parsing is logged and reported as a
 * payment-cancelled message.
 */
package com.callalia.yuandiyoupin.base.http;

import android.content.Context;

import com.callalia.yuandiyoupin.http.utils.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public abstract class BasePaySubscriber extends BaseSubscriber {

    public BasePaySubscriber(Context context) {
        super(context);
    }

    public BasePaySubscriber(SmartRefreshLayout smartRefreshLayout) {
        super(smartRefreshLayout);
    }

    public abstract void handleSuccess(Object obj);

    @Override
    public void onNext(Object o) {
        try {
            // bytes() consumes the body, and the platform default charset decodes it.
            String json = new String(((ResponseBody) o).bytes());
            LogUtils.e(json);
            JSONObject jsonObject = new JSONObject(json);
            // optInt returns 0 when err is absent, so a body without err counts as success.
            if (jsonObject.optInt("err") == 0) {
                handleSuccess(jsonObject.optString("result"));
            } else {
                handleFail(jsonObject.optString("msg"));
            }
        } catch (Exception e) {
            StringBuilder stringBuilder = new StringBuilder();
            StackTraceElement[] stackTrace = e.getStackTrace();
            for (StackTraceElement myStackTrace : stackTrace) {
                stringBuilder.append(myStackTrace.toString()).append("\n");
            }
            LogUtils.e(stringBuilder.toString());
            LogUtils.e(e.toString());
            handleFail("支付取消");
        }
    }
}
