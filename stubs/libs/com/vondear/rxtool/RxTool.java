/*
 * Stand-in for the RxTool library (com.vondear.rxtool, not served): keeps the application context
 * for the other tools, makes MD5 digests and counts a button down.
 */
package com.vondear.rxtool;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class RxTool {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /** Lower-case hex MD5 of the UTF-8 bytes. */
    public static String Md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Disables the view and shows the seconds left; at the end it is enabled again and shows hint. */
    public static void countDown(final TextView textView, long waitTime, long interval, final String hint) {
        textView.setEnabled(false);
        new CountDownTimer(waitTime, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(hint);
            }
        }.start();
    }
}
