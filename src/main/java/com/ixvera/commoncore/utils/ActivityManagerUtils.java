package com.ixvera.commoncore.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Two lists of open screens: every BaseActivity (add / removeAll) and the screens of one flow
 * (addOneActivity / clear). removeAll and clear finish the screens of their list.
 */
public class ActivityManagerUtils {

    private static final List<WeakReference<Activity>> activities = new ArrayList<>();
    private static final List<WeakReference<Activity>> oneActivities = new ArrayList<>();

    public static void add(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    public static void addOneActivity(Activity activity) {
        oneActivities.add(new WeakReference<>(activity));
    }

    public static void removeAll() {
        finishAll(activities);
    }

    public static void clear() {
        finishAll(oneActivities);
    }

    private static void finishAll(List<WeakReference<Activity>> list) {
        for (WeakReference<Activity> ref : new ArrayList<>(list)) {
            Activity activity = ref.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        list.clear();
    }
}
