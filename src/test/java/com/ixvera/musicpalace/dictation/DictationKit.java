package com.ixvera.musicpalace.dictation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test helpers of the dictation part: sign in, open and follow screens, wait for and read what they show. */
final class DictationKit {

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private DictationKit() {
    }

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
    static void closeAll() {
        for (ActivityController<?> controller : OPENED) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already closed by the screen itself
            }
        }
        OPENED.clear();
    }

    /** The intent of the screen the activity started last; fails unless it opens that class. */
    static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !screen.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " but got " + next);
        }
        return next;
    }

    /** Opens the screen the activity started last. */
    static <A extends Activity> A follow(Activity from, Class<A> screen) {
        return open(started(from, screen));
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Runs the main looper with short real waits until done, at most 10 s. */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void waitForText(Activity activity, String text) {
        try {
            waitFor(() -> findText(root(activity), text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("not shown: " + text + " in " + texts(root(activity)));
        }
    }

    /** The shown TextView whose text is exactly text, or null. */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("not shown: " + text + " in " + texts(root));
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

    /** Clicks the item view at the position of a list. */
    static void clickItem(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no item " + position + " shown");
        }
        tap(holder.itemView);
    }

    /** Every shown non-empty text, in layout order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
