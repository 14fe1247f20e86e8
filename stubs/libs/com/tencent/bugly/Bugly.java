/*
 * Stand-in for the Bugly SDK (com.tencent.bugly; not used from the served aar, whose native part
 * and servers aren't here): crash reports and upgrade checks have nowhere to go, so init only
 * takes the settings.
 */
package com.tencent.bugly;

import android.content.Context;

public class Bugly {

    public static void init(Context context, String appId, boolean isDebug) {
    }
}
