/*
 * Singleton whose ToastShow ignores the root view and only shows a long Android toast built from
 * the given context.
 */
package com.callalia.yuandiyoupin.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Toast;

public class ToastEmail {

    private static final ToastEmail toastEmail = new ToastEmail();

    public static ToastEmail getToastEmail() {
        return toastEmail;
    }

    public void ToastShow(Context context, ViewGroup root, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
