package com.ixvera.musicpalace.vocal;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Process;
import android.view.View;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.musicpalace.home.ScreenKit;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

import stubserver.StubServer;

/** The server stand-in with seed user 10001 (李晓雯) signed in before each test, tips closed after it; screens started the way the app opens them. */
@RunWith(RobolectricTestRunner.class)
public abstract class VocalKit {

    @Before
    public void signedIn() {
        signIn();
    }

    @After
    public void closeTips() {
        ScreenKit.closeTips();
    }

    static void signIn() {
        StubServer.start();
        StubServer.reset();
        BaseApplication.mPreferenceProvider.setToken("seedtoken10001");
        BaseApplication.mPreferenceProvider.setUId("10001");
        // first use on the main thread, as the app's start does (its handler needs a looper)
        LoginCheckUtils.checkUserIsLogin();
    }

    /** The storage, microphone, phone-state and camera permissions and all-files access, as a user who allowed them. */
    static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        ShadowEnvironment.addExternalDir("sdcard");
    }

    /** A microphone that delivers a quiet tone in real time (10 ms a read). */
    public static void microphone() {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(10); // real time: Robolectric's SystemClock.sleep doesn't wait
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                for (int i = offset; i < offset + size; i++) {
                    buffer[i] = (byte) (i % 16);
                }
                return size;
            }
        });
    }

    /** Lets MediaPlayer "play" any source (the stand-in's media, the app's own files) for the given time. */
    static void playable(int millis) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(millis, 0));
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static List<String> texts(Activity activity) {
        return ScreenKit.texts(root(activity));
    }
}
