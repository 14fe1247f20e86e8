/*
 * Stand-in for RxTool's RxActivityTool (com.vondear.rxtool, not served): starts activities,
 * optionally finishing the caller or clearing the whole task.
 */
package com.vondear.rxtool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class RxActivityTool {

    public static void skipActivity(Context context, Class<?> goal) {
        Intent intent = new Intent(context, goal);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void skipActivityAndFinish(Context context, Class<?> goal) {
        skipActivity(context, goal);
        ((Activity) context).finish();
    }

    /** Starts goal in a fresh task, so every activity open before it is gone. */
    public static void skipActivityAndFinishAll(Context context, Class<?> goal) {
        Intent intent = new Intent(context, goal);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
