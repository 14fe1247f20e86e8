/*
 * Sets the status bar look through the decor view's system UI flags. It starts from the current
 * flags, so bits it does not touch are kept.
 */
package com.callalia.yuandiyoupin.utils.statusBar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /**
     * @param lightMode   dark icons on a light status bar
     * @param transparent draw the page under a transparent status bar
     */
    public static void setLightStatusBar(Activity activity, boolean lightMode, boolean transparent) {
        Window window = activity.getWindow();
        int flags = window.getDecorView().getSystemUiVisibility();
        // Translucent mode is cleared and the window draws the bar background itself, so the
        // transparent colour takes effect. The layout flags let the page extend under the bar.
        if (transparent) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (lightMode) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Clearing the bit brings back light icons when a page switches from light mode.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
