package com.callalia.yuandiyoupin.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.vondear.rxtool.RxTool;

/**
 * Toasts that may be asked for from any thread; they are shown on the main thread.
 */
public class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void showShortSafe(final String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLongSafe(final String text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(final String text, final int duration) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(RxTool.getContext(), text, duration).show();
            }
        });
    }
}
