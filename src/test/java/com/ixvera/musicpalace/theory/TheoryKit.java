package com.ixvera.musicpalace.theory;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Process;
import android.view.View;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.musicpalace.home.ScreenKit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/** Theory and sight-singing tests: the stand-in server with seed user 10001 signed in, storage granted, screens followed. */
public final class TheoryKit {

    private TheoryKit() {
    }

    /** Starts the server on its seed data and signs in seed user 10001 (student, VIP level 1). */
    public static void signIn() {
        signIn(10001);
    }

    /** Signs in a seed user: 10001 (VIP level 1) or 10003 (no VIP); the server's answers carry the level. */
    public static void signIn(int uid) {
        StubServer.start();
        StubServer.reset();
        // first use on the main thread, as the splash does (its handler takes that looper)
        LoginCheckUtils.checkUserIsLogin();
        BaseApplication.mPreferenceProvider.setToken("seedtoken" + uid);
        BaseApplication.mPreferenceProvider.setUId("" + uid);
        BaseApplication.mPreferenceProvider.setUserType(2);
    }

    /** Storage and microphone permissions and all-files access, as the detail screens ask. */
    public static void grantStorage() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, "android.permission.MANAGE_EXTERNAL_STORAGE");
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** Closes the tips and waits still shown while their screens live (otherwise they outlive the test). */
    public static void closeTips() {
        com.kongzue.dialog.v3.TipDialog.dismiss();
        ScreenKit.waitFor(() -> true);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen the activity started last, created and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, nextIntent(from, type)).setup().get();
    }

    public static Intent nextIntent(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but started " + intent);
        }
        return intent;
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Waits until the text shows on the screen. */
    public static void shows(Activity activity, String text) {
        try {
            ScreenKit.waitFor(() -> ScreenKit.findText(root(activity), text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("not shown: " + text + " in " + ScreenKit.texts(root(activity)));
        }
    }

    public static List<String> texts(Activity activity) {
        return ScreenKit.texts(root(activity));
    }

    /** Clicks the shown text; waits out the screens' 800 ms double-tap guard first. */
    public static void click(Activity activity, String text) {
        click(root(activity), text);
    }

    public static void click(View root, String text) {
        long end = lastClick + 850;
        ScreenKit.waitFor(() -> System.currentTimeMillis() > end);
        ScreenKit.click(root, text);
        lastClick = System.currentTimeMillis();
    }

    private static long lastClick;

    /** The message of the latest confirm dialog (MessageDialog), or null. */
    public static String dialogMessage() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (!(dialog instanceof androidx.appcompat.app.AlertDialog) || !dialog.isShowing()) {
            return null;
        }
        android.widget.TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Presses the OK button of the latest confirm dialog. */
    public static void confirm() {
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The message of the latest tip (the screens' toast(...)), or null. */
    public static String tip() {
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
