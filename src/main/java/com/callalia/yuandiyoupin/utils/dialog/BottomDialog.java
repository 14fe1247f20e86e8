/*
 * Base for bottom sheets. Subclasses call setBottomContentView from onCreate in place of
 * setContentView, so the window is repositioned right after the layout is set.
 */
package com.callalia.yuandiyoupin.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.callalia.yuandiyoupin.R;

/**
 * 从底部弹出、和屏幕一样宽的对话框
 */
public class BottomDialog extends Dialog {

    public BottomDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    //放入布局，窗口贴在底部、占满屏宽
    protected void setBottomContentView(int layoutResID) {
        setContentView(layoutResID);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            // Uses the display's full pixel width, e.g. 1080 on a 1080px-wide screen, not a
            // match-parent flag.
            params.width = getContext().getResources().getDisplayMetrics().widthPixels;
            window.setAttributes(params);
        }
    }
}
