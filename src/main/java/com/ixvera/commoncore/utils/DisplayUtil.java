/*
 * Forces a chosen font scale onto a Resources object or a Context, so that text size follows the
 * app's value instead of the system setting.
 */
package com.ixvera.commoncore.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * 字体缩放：界面的 Resources 与 Context 使用给定的 fontScale
 */
public class DisplayUtil {

    public static Resources getResources(Context context, Resources resources, float fontScale) {
        Configuration config = resources.getConfiguration();
        // The passed Resources object is changed in place and returned. The update runs only when
        // the scale differs, so repeated calls cost nothing.
        if (config.fontScale != fontScale) {
            config.fontScale = fontScale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        return resources;
    }

    public static Context attachBaseContext(Context context, float fontScale) {
        // A copy is changed, not the context's own configuration. A matching scale returns the
        // original context, and a different one returns a new context built from the copy.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        if (config.fontScale == fontScale) {
            return context;
        }
        config.fontScale = fontScale;
        return context.createConfigurationContext(config);
    }

    /**
     * Recreating builds the activity again, so its context and views pick up the configuration
     * anew.
     */
    public static void recreate(Activity activity) {
        activity.recreate();
    }
}
