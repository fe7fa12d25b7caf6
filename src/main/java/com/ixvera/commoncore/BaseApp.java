/*
 * Declares the two setup hooks that every concrete application class must supply, each given the
 * running Application.
 */
package com.ixvera.commoncore;

import android.app.Application;

import androidx.multidex.MultiDexApplication;

/**
 * Extends MultiDexApplication so the app can span more than one dex file.
 */
public abstract class BaseApp extends MultiDexApplication {


    /**
     * 初始化sdk
     */
    public abstract void initSdk(Application application);

    /**
     * 初始化module app
     */
    public abstract void initModuleApp(Application application);



}
