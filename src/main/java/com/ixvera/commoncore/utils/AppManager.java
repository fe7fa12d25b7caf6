/*
 * Keeps a process-wide list of weak references to activities so that every open instance of one
 * activity class can be finished at once. addActivity records an activity. finishActivity walks
 * the list, drops entries whose activity has already been collected, and finishes and removes
 * those of the given class.
 */
package com.ixvera.commoncore.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 界面栈：记录打开的界面，按类关闭
 */
public class AppManager {

    private static final AppManager instance = new AppManager();
    private final List<WeakReference<Activity>> activityStack = new ArrayList<>();

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(new WeakReference<>(activity));
    }

    /**
     * 结束该类的所有界面
     */
    public void finishActivity(Class<?> cls) {
        Iterator<WeakReference<Activity>> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next().get();
            if (activity == null) {
                it.remove();
            } else if (activity.getClass().equals(cls)) {
                // The class match is exact, so an instance of a subclass of cls is not finished.
                // Removing through the iterator keeps the walk valid while the list shrinks.
                it.remove();
                activity.finish();
            }
        }
    }
}
