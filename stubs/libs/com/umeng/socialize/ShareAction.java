/*
 * Stand-in for the Umeng share SDK's ShareAction (com.umeng.socialize, not served): there is no
 * WeChat to share to, so a share starts and then answers cancelled (on the main thread).
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareAction {

    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(platform);
                callback.onCancel(platform);
            }
        });
    }
}
