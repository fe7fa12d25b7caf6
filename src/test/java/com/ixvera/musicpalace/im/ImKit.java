package com.ixvera.musicpalace.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.musicpalace.home.ScreenKit;
import com.tecent.tui_im_combine_lib.TencentIMApplication;
import com.tencent.imsdk.v2.ImCloud;
import com.tencent.qcloud.tuicore.TUILogin;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Signs a seed user in to the app's server stand-in and to the chat stand-in; follows started screens. */
final class ImKit {

    private ImKit() {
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
        ScreenKit.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && message.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        ScreenKit.waitFor(() -> !tip.isShowing());
    }

    /** Builds the activity that was started last, after checking its class. */
    static <T extends Activity> T next(Class<T> type) {
        ScreenKit.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
