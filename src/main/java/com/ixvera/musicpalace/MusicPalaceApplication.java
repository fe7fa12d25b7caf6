package com.ixvera.musicpalace;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eldedex.umeng.UMengHelper;
import com.ixvera.commoncore.BaseApp;
import com.ixvera.commoncore.BaseApplication;
import com.ixvera.commoncore.IModuleApplicationName;
import com.ixvera.musicpalace.cache.HttpProxyCacheServer;

/**
 * The app's Application (named in the manifest). Routing is set up at once; the SDKs that collect
 * data start only in initSdk, which runs once the user has agreed to the privacy policy (at
 * launch when agreed earlier, else from the splash screen's consent panel).
 */
public class MusicPalaceApplication extends BaseApplication {

    /**
     * Created on first use by getProxy.
     */
    private static HttpProxyCacheServer proxy;

    /**
     * The IM module's application, created by its class name (IModuleApplicationName.BASE_TIM).
     */
    private BaseApp timModuleApp;

    public static MusicPalaceApplication getInstance() {
        return (MusicPalaceApplication) instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initModuleApp(this);
        if ("1".equals(mPreferenceProvider.getIsAgree())) {
            initSdk();
        }
    }

    /**
     * 初始化sdk（用户同意隐私政策之后）
     */
    public void initSdk() {
        initSdk(this);
    }

    public void initSdk(Application application) {
        UMengHelper.init(application);
        timModuleApp.initSdk(application);
    }

    /**
     * 初始化module app
     */
    public void initModuleApp(Application application) {
        ARouter.init(application);
        try {
            timModuleApp = (BaseApp) Class.forName(IModuleApplicationName.BASE_TIM).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        timModuleApp.initModuleApp(application);
    }

    /**
     * Starts an activity of the app, with the extras of the bundle when one is given.
     */
    public static void openActivity(Context context, Class<?> cls) {
        openActivity(context, cls, null);
    }

    public static void openActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * Screen width in pixels.
     */
    public static int getWidth() {
        return instance.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Screen height in pixels.
     */
    public static int getHeight() {
        return instance.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The audio and video cache; play a URL through getProxy().getProxyUrl(url).
     */
    public static HttpProxyCacheServer getProxy() {
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(instance);
        }
        return proxy;
    }
}
