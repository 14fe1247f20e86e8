package com.callalia.yuandiyoupin.utils;

import android.content.Context;

public class MyContext {
    private static Context context;

    /**
     * Stores the application context rather than the caller's, so no Activity is held. getContext()
     * returns null until init runs.
     */
    public static void init(Context context) {
        MyContext.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

}
