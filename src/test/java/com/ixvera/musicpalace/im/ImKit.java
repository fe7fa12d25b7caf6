package com.ixvera.musicpalace.im;

import android.app.AlertDialog;
import android.app.Application;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.home.WithServer;
import com.tecent.tui_im_combine_lib.TencentIMApplication;
import com.tencent.imsdk.v2.ImCloud;
import com.tencent.qcloud.tuicore.TUILogin;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Signs seed user 10001 in to the app's server stand-in and to the chat stand-in before each test. */
public abstract class ImKit extends WithServer {

    @Before
    public void signedIn() {
        signIn(10001);
    }

    /** The user's token and uid as the login screen stores them, and the IM login that follows it. */
    static void signIn(int uid) {
        // the app loads LoginCheckUtils on the main thread at start (its static Handler needs a looper)
        initOnMainThread("com.ixvera.commoncore.utils.LoginCheckUtils");
        BaseApplication.mPreferenceProvider.setToken("seedtoken" + uid);
        BaseApplication.mPreferenceProvider.setUId(String.valueOf(uid));
        ImCloud.reset();
        Application app = RuntimeEnvironment.getApplication();
        new TencentIMApplication().initSdk(app);
        TUILogin.login("yydt-" + uid, "sig-" + uid, null);
        ScreenKit.waitFor(() -> true);
    }

    private static void initOnMainThread(String name) {
        try {
            Class.forName(name, true, ImKit.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the tip dialog (the app's toast(...)) with this message, then for it to close itself. */
    static void tipShown(String message) {
        ScreenKit.waitFor(() -> message.equals(ScreenKit.tip()));
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        ScreenKit.waitFor(() -> !tip.isShowing());
    }
}
