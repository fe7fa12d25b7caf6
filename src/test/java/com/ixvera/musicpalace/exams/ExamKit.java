package com.ixvera.musicpalace.exams;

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
import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.home.WithServer;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Exams test helpers: sign in a seed user, grant what the exam screens ask for; tips closed after each test. */
@Config(qualifiers = "w360dp-h1600dp") // a tall phone screen, so that a list shows several rows
public abstract class ExamKit extends WithServer {

    /** Closes the tip and wait dialogs still open (their stand-in keeps them across tests). */
    @After
    public void closeTips() {
        ScreenKit.closeTips();
    }

    /** Signs in seed user 10001 (student) or 10002 (teacher) without the login screen. */
    static void signIn(int uid, int userType) {
        // the app first touches LoginCheckUtils on the main thread (its handler takes that looper)
        LoginCheckUtils.checkUserIsLogin();
        BaseApplication.mPreferenceProvider.setToken("seedtoken" + uid);
        BaseApplication.mPreferenceProvider.setUId("" + uid);
        BaseApplication.mPreferenceProvider.setUserType(userType);
    }

    /** Storage, camera, microphone and phone-state permissions, and all-files access. */
    static void grantAll() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE, "android.permission.MANAGE_EXTERNAL_STORAGE");
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** Every sound the screens play lasts three seconds (the media player stand-in needs a length). */
    static void playableMedia() {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    /** What the microphone would have written (the recorder stand-in writes no file). */
    static void recorded(java.io.File take) {
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(take)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The app's main screen, switched to the exam tab (tab bar "考级") with its exam list shown. */
    static MainActivity examTab() {
        MainActivity main = start(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ScreenKit.click(root(main), "考级");
        shows(main, "2024年春季音乐统考模拟考试");
        return main;
    }

    /** Taps the text on the screen and creates the screen the app opens for it. */
    static <T extends Activity> T tap(Activity on, String text, Class<T> screen) {
        ScreenKit.click(root(on), text);
        return ScreenKit.next(screen);
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Waits until the text shows on the screen. */
    static void shows(Activity activity, String text) {
        ScreenKit.see(root(activity), text);
    }

    /** Asserts that all the texts show on the screen (the failure lists what it shows). */
    static void assertShows(View root, String... expected) {
        java.util.List<String> shown = ScreenKit.texts(root);
        for (String text : expected) {
            if (!shown.contains(text)) {
                throw new AssertionError("not shown: " + text + " in " + shown);
            }
        }
    }

    /** Whether the message was shown, as a toast or as the app's tip dialog. */
    static boolean said(String message) {
        return ShadowToast.showedToast(message) || message.equals(ScreenKit.tip());
    }
}
