package com.ixvera.musicpalace.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.home.WithServer;
import com.ixvera.musicpalace.ui.LoginActivity;
import com.ixvera.musicpalace.ui.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the start tests share: the stand-in server, waiting for answers, the screens' texts; tips closed after each test. */
public abstract class Screens extends WithServer {

    /** An app that has seen no user yet. */
    @Before
    public void appStart() {
        // the app's start (the splash screen) first uses LoginCheckUtils on the main thread, which
        // binds its handler to the main looper; a test that opens a later screen directly does the same
        LoginCheckUtils.checkUserIsLogin();
    }

    @After
    public void closeTips() {
        ScreenKit.closeTips();
    }

    /** A user who agreed to the policy earlier (and, with a token, stayed logged in); the app starts with that. */
    static void storedUser(String uid, String token, String mobile) {
        BaseApplication.mPreferenceProvider.setIsAgree("1");
        BaseApplication.mPreferenceProvider.setUId(uid);
        BaseApplication.mPreferenceProvider.setToken(token);
        BaseApplication.mPreferenceProvider.setMobile(mobile);
        RuntimeEnvironment.getApplication().onCreate();
    }

    /** The password login screen as a new user gets there: the launcher screen, agreeing to the policy, no one-tap login. */
    static LoginActivity loginScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        pass(600);
        click(splash, R.id.tv_submit);
        return next(LoginActivity.class);
    }

    static void waitFor(BooleanSupplier done) {
        ScreenKit.waitFor(done);
    }

    /** Lets the delayed steps of the main looper (the splash's 500 ms) run. */
    static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits until a screen starts another one, then creates and shows that one. */
    static <T extends Activity> T next(Class<T> expected) {
        return ScreenKit.next(expected);
    }

    /** The texts the screen shows, in layout order. */
    static String texts(Activity activity) {
        return String.join(" | ", ScreenKit.texts(activity.getWindow().getDecorView()));
    }

    /** The message of the newest tip dialog (BaseActivity.toast), or null. */
    static String message() {
        return ScreenKit.tip();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }
}
