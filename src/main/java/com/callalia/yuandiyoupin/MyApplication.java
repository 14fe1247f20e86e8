package com.callalia.yuandiyoupin;

import android.app.Application;
import android.content.Context;

import com.callalia.yuandiyoupin.config.Constants;
import com.callalia.yuandiyoupin.utils.BuglyTools;
import com.callalia.yuandiyoupin.utils.MyContext;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.umeng.socialize.PlatformConfig;
import com.vondear.rxtool.RxTool;

/**
 * App-wide setup, done once before the first screen: the context the subscribers and tools read,
 * the crash report and upgrade check, and the WeChat keys for sign-in and sharing.
 */
public class MyApplication extends Application {

    // Every list pulls down to refresh and up to load more: the refresh layout's own header and footer.
    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RxTool.init(this);
        MyContext.init(this);
        BuglyTools.newInstance().init(this, Constants.IS_DEBUG);
        PlatformConfig.setWeixin(Constants.WX_APP_ID, Constants.WX_SECRET);
    }
}
