package com.callalia.yuandiyoupin.utils;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/**
 * Makes room for the status bar above views drawn under it.
 */
public class StatusBarUtils {

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * Grows a fixed-height bar by the status bar height and pads its content down by as much.
     */
    public static void setStatusHeight(View view) {
        int statusBarHeight = getStatusBarHeight();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            view.setLayoutParams(lp);
        }
        setPaddingHeight(view);
    }

    public static void setPaddingHeight(View view) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(),
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
