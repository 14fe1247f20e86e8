/*
 * Stand-in for the Umeng share SDK's PlatformConfig (com.umeng.socialize, not served): takes the
 * WeChat keys; no WeChat is reached with them here.
 */
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }
}
