/*
 * Each factory call wraps one of two named private preference files opened through RxTool's
 * context. Writes use apply, so they return before reaching disk, while later reads in the same
 * process already see the new values.
 */
package com.callalia.yuandiyoupin.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.vondear.rxtool.RxTool;

/**
 * Two SharedPreferences stores: the user store (emptied by UserInfo.logout through clear()) and
 * the noUser store, which outlives a logout.
 */
public class SPUtils {

    private static final String USER = "user";
    private static final String NO_USER = "noUser";

    private final SharedPreferences sp;

    private SPUtils(String name) {
        sp = RxTool.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils userInstance() {
        return new SPUtils(USER);
    }

    public static SPUtils noUserInstance() {
        return new SPUtils(NO_USER);
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        // A missing key reads as an empty string.
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void clear() {
        // Empties only this instance's file; the other store is untouched.
        sp.edit().clear().apply();
    }
}
