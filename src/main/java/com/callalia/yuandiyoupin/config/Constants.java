/*
 * Holds app-wide constants: the debug switch, two storage key strings, third-party app ids, a
 * loading-state code and the server base address.
 */
package com.callalia.yuandiyoupin.config;

public class Constants {
    // APP debug调试模式：false 为关闭，true为开启
    public final static boolean IS_DEBUG = true;

    public static final String IS_FIRST_IN = "FIST_IN";
    public static final String APP_VERSION_CODE = "APP_VERION_CODE";

    public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
    //数据请求状态
    public final static int LOADING_STATE = 1;

    //wx
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";//微信id
    public static final String WX_SECRET = "YOUR_WX_SECRET";

    //服务器地址
    public static String serverUrl() {
        // The property is read on every call, so setting app.server at any point before a request
        // changes the address. When it is unset, the built-in local default is returned.
        return System.getProperty("app.server", "http://127.0.0.1:8765");
    }


}
