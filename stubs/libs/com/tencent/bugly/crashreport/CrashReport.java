/*
 * Stand-in for Bugly's crash report module (com.tencent.bugly.crashreport): the app's version and
 * package for the reports, which have nowhere to go here.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static class UserStrategy {

        private String appVersion;
        private String appPackageName;

        public UserStrategy(Context context) {
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setAppPackageName(String appPackageName) {
            this.appPackageName = appPackageName;
        }
    }
}
