package com.ixvera.base.baseapp;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 打开中的界面
 */
public class AppManager {

    private static final AppManager instance = new AppManager();
    private final List<WeakReference<Activity>> activityStack = new ArrayList<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(new WeakReference<>(activity));
    }

    public void removeActivity(Activity activity) {
        activityStack.removeIf(ref -> ref.get() == null || ref.get() == activity);
    }
}
