package com.callalia.yuandiyoupin.utils;

import android.content.Context;

public class MyComtent {
    private static Context contex;

    /**
     * Stores the application context rather than the caller's, so no Activity is held. Content()
     * returns null until init runs.
     */
    public static void init(Context context) {
        contex = context.getApplicationContext();
    }

    public static Context Content() {
        return contex;
    }

}
