package com.tecent.tui_im_combine_lib;

import android.app.Application;

import com.ixvera.commoncore.BaseApp;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.TUILogin;

/**
 * Module application of the IM module (IModuleApplicationName.BASE_TIM): the host application
 * creates it by that name and calls initModuleApp at start and initSdk (the IM SDK) once the
 * user has agreed to the privacy policy.
 */
public class TencentIMApplication extends BaseApp {
    /**
     * Tencent IM application id.
     */
    public static final int SDK_APP_ID = 1400000001;

    @Override
    public void initSdk(Application application) {
        TUILogin.init(application, SDK_APP_ID, null);
    }

    @Override
    public void initModuleApp(Application application) {
        TUIConfig.setAppContext(application);
    }
}
