package com.ixvera.musicpalace.vocal;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Process;
import android.view.View;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.commoncore.config.BaseSystemDir;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.AudioRecordResultActivity;
import com.ixvera.musicpalace.ui.HomeMusicListActivity;
import com.ixvera.musicpalace.ui.HomeVocalMusicNewActivity;
import com.ixvera.musicpalace.ui.ShengYueRecordDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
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

    /** The home tab's entry with the label tapped (声乐, 器乐): the screen it opens. */
    static <T extends Activity> T fromHomeTab(String label, Class<T> screen) {
        View main = root(start(MainActivity.class, new Intent()));
        ScreenKit.see(main, label);
        ScreenKit.click(main, label);
        return ScreenKit.next(screen);
    }

    /** The song of 艺术歌曲 that singOver sings. */
    static final String SONG = "我爱你中国";

    /**
     * Sings over SONG, from the vocal home: the result screen, once its players have started (the
     * microphone and the players allowed).
     */
    static AudioRecordResultActivity singOver() {
        sungOver();
        AudioRecordResultActivity result = ScreenKit.next(AudioRecordResultActivity.class);
        ScreenKit.settle(2500); // decoding, then the players start after a second
        return result;
    }

    /** As singOver, up to 完成: the song's screen, with the result screen asked for and not yet opened. */
    static ShengYueRecordDetailActivity sungOver() {
        grantPermissions();
        microphone();
        playable(3000);
        File accompaniment = new File(BaseSystemDir.DIR_AUDIO_FILE, "doc1001.mp3");
        accompaniment.delete(); // an earlier test's
        View home = root(fromHomeTab("声乐", HomeVocalMusicNewActivity.class));
        ScreenKit.see(home, "艺术歌曲");
        ScreenKit.click(home, "艺术歌曲");
        View songs = root(ScreenKit.next(HomeMusicListActivity.class));
        ScreenKit.see(songs, SONG);
        ScreenKit.click(songs, SONG);
        ShengYueRecordDetailActivity detail = ScreenKit.next(ShengYueRecordDetailActivity.class);
        View song = root(detail);
        ScreenKit.see(song, SONG);
        // downloaded from the server: the file written, the wait closed
        ScreenKit.waitFor(() -> accompaniment.length() > 0 && !ShadowDialog.getLatestDialog().isShowing());

        ScreenKit.click(song, "录制");
        ScreenKit.see(song, "完成");
        ScreenKit.settle(1500);
        ScreenKit.click(song, "完成");
        return detail;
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
