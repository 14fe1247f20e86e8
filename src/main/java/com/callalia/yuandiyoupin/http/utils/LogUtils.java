/*
 * Logs errors under one tag, only when Constants.IS_DEBUG is set; a null message is logged as the
 * text null.
 */
package com.callalia.yuandiyoupin.http.utils;

import android.util.Log;

import com.callalia.yuandiyoupin.config.Constants;

public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void e(String msg) {
        if (Constants.IS_DEBUG) {
            Log.e(TAG, msg == null ? "null" : msg);
        }
    }
}
