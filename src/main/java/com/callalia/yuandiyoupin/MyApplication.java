package com.callalia.yuandiyoupin;

import android.app.Application;

import com.callalia.yuandiyoupin.config.Constants;
import com.callalia.yuandiyoupin.utils.BuglyTools;
import com.callalia.yuandiyoupin.utils.MyComtent;
import com.umeng.socialize.PlatformConfig;
import com.vondear.rxtool.RxTool;

/**
 * App-wide setup, done once before the first screen: the context the subscribers and tools read,
 * the crash report and upgrade check, and the WeChat keys for sign-in and sharing.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        RxTool.init(this);
        MyComtent.init(this);
        BuglyTools.newInstance().init(this, Constants.IS_DEBUG);
        PlatformConfig.setWeixin(Constants.WX_APP_ID, Constants.WX_SECRECT);
    }
}
