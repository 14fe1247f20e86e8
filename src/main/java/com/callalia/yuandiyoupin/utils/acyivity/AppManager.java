/*
 * One process-wide stack that callers fill through addActivity. finishOtherActivity walks it with
 * an iterator, so entries can be removed during the walk.
 */
package com.callalia.yuandiyoupin.utils.acyivity;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * Stack of the running activities.
 */
public class AppManager {

    private static final AppManager instance = new AppManager();

    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * Finishes every activity except those of the given class; finished ones leave the stack.
     */
    public void finishOtherActivity(Class<?> cls) {
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // Entries that are already finishing or destroyed are just dropped, without calling
            // finish on them again.
            if (activity.isFinishing() || activity.isDestroyed()) {
                iterator.remove();
            } else if (!activity.getClass().equals(cls)) {
                // Activities of exactly cls are kept; subclasses of cls do not match equals, so
                // they are finished.
                activity.finish();
                iterator.remove();
            }
        }
    }
}
