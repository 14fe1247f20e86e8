/*
 * Stand-in for RxTool's RxToast (com.vondear.rxtool.view, not served): shows a plain Android
 * toast on the context given to RxTool.init.
 */
package com.vondear.rxtool.view;

import android.widget.Toast;

import com.vondear.rxtool.RxTool;

public class RxToast {

    public static void showToast(String message) {
        Toast.makeText(RxTool.getContext(), message, Toast.LENGTH_LONG).show();
    }

    public static void showToast(int resId) {
        Toast.makeText(RxTool.getContext(), resId, Toast.LENGTH_LONG).show();
    }

    public static void showToastShort(String message) {
        Toast.makeText(RxTool.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
