package com.ixvera.musicpalace.im;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.home.WithServer;
import com.ixvera.musicpalace.ui.HomeOtherSingActivity;
import com.ixvera.musicpalace.ui.SplashActivity;
import com.tencent.imsdk.v2.ImCloud;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Seed user 10001 signed in to the app's server stand-in and, by the app, to the chat stand-in before each test. */
public abstract class ImKit extends WithServer {

    @Before
    public void signedIn() throws ClassNotFoundException {
        ImCloud.reset();
        signIn(10001);
        // ARouter keeps the application of its first start (one a process); each test has an application of its own
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext",
                RuntimeEnvironment.getApplication());
    }

    /**
     * A stored session of the seed user (the token and uid a login stored; another user signed in
     * before logs out first, as 设置 → 退出登录 does), read back by the launcher screen, which gets
     * the chat signature from the server and signs in to the chat before it opens the main tabs.
     * On the app's first launch the user agrees to the privacy policy first.
     */
    public static void signIn(int uid) {
        // the app loads LoginCheckUtils on the main thread at start (its static Handler needs a looper)
        LoginCheckUtils.checkUserIsLogin();
        if (!String.valueOf(uid).equals(BaseApplication.mPreferenceProvider.getUId())) {
            LoginCheckUtils.clearUserInfo(RuntimeEnvironment.getApplication());
        }
        BaseApplication.mPreferenceProvider.setToken("seedtoken" + uid);
        BaseApplication.mPreferenceProvider.setUId(String.valueOf(uid));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // the launcher screen goes on after 500 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        if (splash.findViewById(R.id.tv_submit).isShown()) {
            splash.findViewById(R.id.tv_submit).performClick();
        }
        ScreenKit.started(MainActivity.class);
    }

    /** The player that a tapped work card opened plays the work's recording (65 s long here). */
    static void playsTheOpenedWork() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(65_000, 0));
        View sing = ScreenKit.next(HomeOtherSingActivity.class).getWindow().getDecorView();
        ScreenKit.settle(300); // the recording's detail
        sing.findViewWithTag("binding_3").performClick();
        ScreenKit.see(sing, "01:05");
    }

    /** Waits for the tip dialog (the app's toast(...)) with this message, then for it to close itself. */
    static void tipShown(String message) {
        ScreenKit.waitFor(() -> message.equals(ScreenKit.tip()));
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        ScreenKit.waitFor(() -> !tip.isShowing());
    }
}
