/*
 * Stand-in for the Umeng share SDK's UMShareAPI (com.umeng.socialize, not served): there is no
 * WeChat to sign in with, so a sign-in starts and then answers cancelled (on the main thread).
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    /** The action number reported with a profile (sign-in) request. */
    private static final int ACTION_GET_PROFILE = 2;

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onCancel(platform, ACTION_GET_PROFILE);
            }
        });
    }
}
