/*
 * Stand-in for Bugly's upgrade module (com.tencent.bugly.beta): the upgrade dialog's layout and
 * the activities it may show on; with no upgrade server there is never a newer version, so a check
 * finds nothing to offer.
 */
package com.tencent.bugly.beta;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class Beta {

    public static int upgradeDialogLayoutId;

    public static List<Class<? extends Activity>> canShowUpgradeActs = new ArrayList<>();

    public static void checkUpgrade() {
    }
}
