/*
 * Stand-in for RxTool's RxDeviceTool (com.vondear.rxtool, not served): opens the dialer with a
 * number, names the device, and gives the device id.
 */
package com.vondear.rxtool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public class RxDeviceTool {

    /** Opens the dialer with the number filled in; it places no call. */
    public static void dial(Context context, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static String getBuildBrandModel() {
        return Build.BRAND + " " + Build.MODEL;
    }

    /** Apps may not read the IMEI since Android 10: the device's ANDROID_ID stands in for it. */
    public static String getIMEI(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
