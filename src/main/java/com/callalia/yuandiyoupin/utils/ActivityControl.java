package com.callalia.yuandiyoupin.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the add-goods steps; the last step closes them all once the goods is saved.
 */
public class ActivityControl {

    private static final ActivityControl instance = new ActivityControl();

    private final List<Activity> activityList = new ArrayList<>();

    public static ActivityControl getInstance() {
        return instance;
    }

    public void add(Activity activity) {
        activityList.add(activity);
    }

    public void closeAll() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        activityList.clear();
    }
}
