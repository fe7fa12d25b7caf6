package com.ixvera.commoncore;

import androidx.multidex.MultiDexApplication;

import com.ixvera.commoncore.utils.PreferenceProvider;

/**
 * Application base: keeps the running instance and the preference store that the login state,
 * token and uid are read from.
 */
public class BaseApplication extends MultiDexApplication {

    public static BaseApplication instance;
    public static PreferenceProvider mPreferenceProvider;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mPreferenceProvider = new PreferenceProvider(this);
    }
}
