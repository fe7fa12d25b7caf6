package com.ixvera.musicpalace.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.commoncore.utils.LoginCheckUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** What the start tests share: the stand-in server, waiting for answers, the screens' texts. */
final class Screens {

    private Screens() {
    }

    /** The stand-in server with its seed data, and an app that has seen no user yet. */
    static void freshServer() {
        StubServer.start();
        StubServer.reset();
        // the app's start (the splash screen) first uses LoginCheckUtils on the main thread, which
        // binds its handler to the main looper; a test that opens a later screen directly does the same
        LoginCheckUtils.checkUserIsLogin();
    }

    /** A user who agreed to the policy earlier (and, with a token, stayed logged in). */
    static void storedUser(String uid, String token, String mobile) {
        BaseApplication.mPreferenceProvider.setIsAgree("1");
        BaseApplication.mPreferenceProvider.setUId(uid);
        BaseApplication.mPreferenceProvider.setToken(token);
        BaseApplication.mPreferenceProvider.setMobile(mobile);
    }

    /** Runs the main looper (answers of the stand-in arrive on it) until the condition holds, at most 10 s. */
    static boolean waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Lets the delayed steps of the main looper (the splash's 500 ms) run. */
    static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits until the activity starts another one, then creates and shows that one. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (started[0] == null) {
            throw new AssertionError("no screen was started from " + from.getClass().getSimpleName()
                    + "; it shows: " + texts(from));
        }
        if (!expected.getName().equals(started[0].getComponent().getClassName())) {
            throw new AssertionError("started " + started[0].getComponent().getClassName() + ", expected " + expected.getName());
        }
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    /** The texts the screen shows, in layout order. */
    static String texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return String.join(" | ", texts);
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The message of the newest tip dialog (BaseActivity.toast), or null. */
    static String message() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence text = dialog == null ? null : shadowOf(dialog).getMessage();
        return text == null ? null : text.toString();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }
}
