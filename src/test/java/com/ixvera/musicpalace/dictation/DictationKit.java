package com.ixvera.musicpalace.dictation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.home.WithServer;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Test helpers of the dictation tests: sign in, open and follow screens, wait for and read what they show. */
public abstract class DictationKit extends WithServer {

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** Signs a seed user in by its token ("seedtoken" + id) with the given VIP level. */
    static void signIn(String uid, int userLevel) {
        LoginCheckUtils.checkUserIsLogin();
        BaseApplication.mPreferenceProvider.setToken("seedtoken" + uid);
        BaseApplication.mPreferenceProvider.setUId(uid);
        BaseApplication.mPreferenceProvider.setUserLevel(userLevel);
    }

    static <A extends Activity> A open(Class<A> screen) {
        return open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    @SuppressWarnings("unchecked")
    static <A extends Activity> A open(Intent intent) {
        try {
            Class<A> screen = (Class<A>) Class.forName(intent.getComponent().getClassName());
            ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
            OPENED.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Pauses and destroys the screens a test opened, which stops the exercise and playback
     * timers (their threads would otherwise touch views during later tests).
     */
    @After
    public void closeAll() {
        for (ActivityController<?> controller : OPENED) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already closed by the screen itself
            }
        }
        OPENED.clear();
    }

    /** Opens the screen the app asks for next, checked to be of that class. */
    static <A extends Activity> A follow(Class<A> screen) {
        return open(ScreenKit.started(screen));
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static void waitForText(Activity activity, String text) {
        ScreenKit.see(root(activity), text);
    }

    /** Clicks the view as a user would, a while after any earlier click (the app drops clicks within 0.8 s). */
    static void tap(View view) {
        try {
            for (String name : new String[]{"lastClickTime", "lastClickTimeTwo"}) {
                java.lang.reflect.Field field = OnClickEventUtils.class.getDeclaredField(name);
                field.setAccessible(true);
                field.setLong(null, 0L);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Clicks the shown text, or its nearest clickable parent. */
    static void click(View root, String text) {
        View view = ScreenKit.findText(root, text);
        if (view == null) {
            throw new AssertionError("not shown: " + text + " in " + ScreenKit.texts(root));
        }
        tap(clickable(view));
    }

    /** The view or its nearest clickable parent. */
    static View clickable(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }
}
