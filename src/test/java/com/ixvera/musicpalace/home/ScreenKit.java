package com.ixvera.musicpalace.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.LoginActivity;
import com.ixvera.musicpalace.ui.RegisterActivity;
import com.ixvera.musicpalace.ui.SplashActivity;
import com.ixvera.musicpalace.ui.UserInfoPerfectActivity;
import com.ixvera.musicpalace.ui.UserTypeActivity;
import com.kongzue.dialog.v3.TipDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;

/** Test helpers: wait for the server's answers to show, find and list what a screen shows. */
public final class ScreenKit {

    private ScreenKit() {
    }

    /** A plain screen to open others from, as the app's screens do. */
    public static Activity opener() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The screen the app asked to open last, checked to be of the given class; null when none. */
    public static Intent opened(Class<?> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent != null && screen != null && !screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("opened " + intent.getComponent().getClassName() + ", not " + screen.getName());
        }
        return intent;
    }

    /** Waits for the app to ask for a screen: its intent, checked to be of the given class. */
    public static Intent started(Class<?> screen) {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return opened(screen);
    }

    /** Waits for the screen the app asks to open next, checks its class, and creates and shows it. */
    public static <T extends Activity> T next(Class<T> screen) {
        return Robolectric.buildActivity(screen, started(screen)).setup().get();
    }

    /** Closes the tips still shown, while their screens are alive (the dialogs outlive a test otherwise). */
    public static void closeTips() {
        TipDialog.dismiss();
        waitFor(() -> true);
    }

    /** The message of the latest tip (the screens' toast(...)), or null. */
    public static String tip() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence text = dialog == null ? null : shadowOf(dialog).getMessage();
        return text == null ? null : text.toString();
    }

    /** Runs the main looper (frames included) with short real waits until done, at most 10 s. */
    public static void waitFor(BooleanSupplier done) {
        waitFor(done, 10_000);
    }

    /** As waitFor, at most the given time (a screen run by its own real-time clock). */
    public static void waitFor(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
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

    /** Waits until the text shows; fails with what shows instead. */
    public static void see(View root, String text) {
        try {
            waitFor(() -> findText(root, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("not shown: " + text + " in " + texts(root));
        }
    }

    /** Runs the main looper for about the given time (server answers included). */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Signed out, from the launcher: 注册账号, then the register form sent with the SMS code the server sent; the user-type screen it opens. */
    public static UserTypeActivity register(String mobile, String password) {
        LoginCheckUtils.checkUserIsLogin(); // the app loads it on the main thread at start
        LoginCheckUtils.clearUserInfo(RuntimeEnvironment.getApplication());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the launcher goes on after 500 ms
        if (splash.findViewById(R.id.tv_submit).isShown()) {
            splash.findViewById(R.id.tv_submit).performClick();
        }
        click(next(LoginActivity.class).getWindow().getDecorView(), "注册账号");
        RegisterActivity register = next(RegisterActivity.class);
        ((EditText) register.findViewById(R.id.edt_input_phone)).setText(mobile);
        register.findViewById(R.id.btn_get_verify_code).performClick();
        waitFor(() -> !register.findViewById(R.id.btn_get_verify_code).isEnabled());
        ((EditText) register.findViewById(R.id.edt_input_verify_code)).setText(StubServer.smsCode(mobile));
        ((EditText) register.findViewById(R.id.edt_input_pwd)).setText(password);
        register.findViewById(R.id.cb_treaty).performClick();
        register.findViewById(R.id.btn_register).performClick();
        return next(UserTypeActivity.class);
    }

    /** A new student registered from the launcher, with the name and school that 完善资料 asks; the main tabs it opens. */
    public static MainActivity registerStudent(String mobile, String nickname) {
        register(mobile, "abc123").findViewById(R.id.btn_login_confirm).performClick();
        Activity perfect = next(UserInfoPerfectActivity.class);
        ((EditText) perfect.findViewById(R.id.edt_user_nickname)).setText(nickname);
        ((EditText) perfect.findViewById(R.id.edt_other_name)).setText(nickname);
        ((EditText) perfect.findViewById(R.id.edt_school)).setText("苏州第五中学");
        perfect.findViewById(R.id.btn_confirm).performClick();
        return next(MainActivity.class);
    }

    /** The shown TextView whose text is exactly text, or null. */
    public static TextView findText(View root, String text) {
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

    /** Clicks the shown text (waiting for it), or its nearest clickable parent. */
    public static void click(View root, String text) {
        see(root, text);
        View view = findText(root, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** A finger on the view's centre, as its window gets it (what lies over the view takes it), the click run. */
    public static void touch(View view) {
        shadowOf(Looper.getMainLooper()).idle(); // laid out
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle(); // the view clicks on the next loop
    }

    /** A finger pulls the refresh layout up at the list's end, and the load-more that this starts is given time. */
    public static void pullUp(View layout) {
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 600, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 100, 200, 0));
        settle(2000);
    }

    /** Clicks the view with the row id in the nearest row around the shown text. */
    public static void clickRow(View root, String text, int rowId) {
        inRow(root, text, rowId).performClick();
    }

    /** The view with the row id in the nearest row around the shown text. */
    public static <V extends View> V inRow(View root, String text, int rowId) {
        View view = findText(root, text);
        while (view != null && view.findViewById(rowId) == null) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("no row around " + text);
        }
        return view.findViewById(rowId);
    }

    /** The picture the image view shows: what the URL that the screen asked Glide to load into it serves. */
    public static byte[] shownPicture(android.widget.ImageView view) {
        return served(org.robolectric.util.ReflectionHelpers.getField(
                new com.bumptech.glide.request.target.DrawableImageViewTarget(view).getRequest(), "model"));
    }

    /** Taps the button and returns what the picture in the popup it shows (its first row's) serves. */
    public static byte[] popupPicture(View button, int pictureId) {
        button.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("no popup, tip: " + tip(), popup != null && popup.isShowing());
        waitFor(() -> popup.getContentView().findViewById(pictureId) != null);
        byte[] picture = shownPicture((ImageView) popup.getContentView().findViewById(pictureId));
        popup.dismiss();
        return picture;
    }

    /** Presses the pay dialog's 立即支付; once paying the order it made has said 支付未完成, the order's price as shown. */
    public static String orderedPrice(View pay) {
        pay.findViewById(R.id.btn_go_pay).performClick();
        waitFor(() -> "支付未完成".equals(tip()));
        return ((TextView) pay.findViewById(R.id.tv_price)).getText().toString();
    }

    /** The video the player is set up with (waited for): what its URL serves. */
    public static byte[] shownVideo(com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer player) {
        waitFor(() -> org.robolectric.util.ReflectionHelpers.getField(player, "url") != null);
        return served(org.robolectric.util.ReflectionHelpers.getField(player, "url"));
    }

    private static byte[] served(Object url) {
        try (java.io.InputStream in = new java.net.URL(String.valueOf(url)).openStream()) {
            return in.readAllBytes();
        } catch (java.io.IOException e) {
            throw new AssertionError("not served: " + url, e);
        }
    }

    /** Every shown non-empty text, in layout order. */
    public static List<String> texts(View root) {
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
