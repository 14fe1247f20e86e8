/*
 * Wraps Bugly setup in a lazily created singleton. init stores the Application, sets the upgrade
 * dialog layout, calls Bugly.init with the app id and debug flag, and then allows upgrade prompts
 * on MainActivity. addShowUpActs and checkUpgrade forward to Beta after that.
 */
package com.callalia.yuandiyoupin.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.config.Constants;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.vondear.rxtool.RxAppTool;

public final class BuglyTools {
    private static BuglyTools instance;

    /**
     * The second null check inside the class lock means that two threads racing on the first call
     * still construct only one instance.
     */
    public static BuglyTools newInstance() {
        if (instance == null) {
            synchronized (BuglyTools.class) {
                if (instance == null) instance = new BuglyTools();
            }
        }
        return instance;
    }

    private Context context = null;


    public void init(Application context, boolean isDebug) {
        this.context = context;
        // This layout is assigned before Bugly.init, so it is already set when Bugly starts.
        Beta.upgradeDialogLayoutId = R.layout.dialog_updata;

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setAppVersion(RxAppTool.getAppVersionName(context));
        strategy.setAppPackageName(RxAppTool.getAppPackageName(context));

        Bugly.init(context, Constants.BUGLY_APP_ID, isDebug);

        addShowUpActs(MainActivity.class);

    }

    /**
     * Adds an Activity class to Beta's list of screens allowed to show the upgrade prompt; init
     * already adds MainActivity.
     */
    public void addShowUpActs(Class<? extends Activity> clz) {
        Beta.canShowUpgradeActs.add(clz);
    }
    public void checkUpgrade(){
        Beta.checkUpgrade();
    }

}
