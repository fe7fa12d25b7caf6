package com.ixvera.musicpalace.vocal;

import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;

import android.app.Activity;
import android.content.Intent;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.musicpalace.ui.*;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VocalDumpTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @org.junit.Before
    public void initLoginCheck() {
        com.ixvera.commoncore.utils.LoginCheckUtils.checkUserIsLogin();
    }

    private void dump(Class<? extends Activity> c, Intent intent) {
        StubServer.reset();
        BaseApplication.mPreferenceProvider.setToken("seedtoken10001");
        BaseApplication.mPreferenceProvider.setUId("10001");
        intent.setClass(RuntimeEnvironment.getApplication(), c);
        try {
            Activity a = Robolectric.buildActivity(c, intent).setup().get();
            long end = System.currentTimeMillis() + 1500;
            waitFor(() -> System.currentTimeMillis() > end);
            System.out.println("=== " + c.getSimpleName() + ": " + texts(a.getWindow().getDecorView()));
        } catch (Throwable t) {
            System.out.println("=== " + c.getSimpleName() + " FAILED: " + t);
            t.printStackTrace(System.out);
        }
    }

    @Test
    public void dumpAll() {
        dump(HomeVocalMusicNewActivity.class, new Intent());
        dump(HomeInstrumentalActivity.class, new Intent());
        dump(HomeInstrumentalMoreActivity.class, new Intent());
        dump(MusicLibraryActivity.class, new Intent().putExtra("EXTRA_KEY_SEARCH", ""));
        dump(HomeMusicListActivity.class, new Intent().putExtra("EXTRA_KEY_CID", 1181));
        dump(ShengYueRecordDetailActivity.class, new Intent().putExtra("EXTRA_KEY_ID", 1001));
        dump(HomeLyricsReadActivity.class, new Intent());
        dump(HomeLyricDetailActivity.class, new Intent().putExtra("EXTRA_KEY_ID", 1211).putExtra("EXTRA_KEY_TITLE", "歌词"));
        dump(HomeVocalZoneActivity.class, new Intent());
        dump(HomeVocalZoneDetailActivity.class, new Intent().putExtra("EXTRA_KEY_ID", 1241));
        dump(HomeVocalZonePlayerActivity.class, new Intent().putExtra("EXTRA_KEY_ID", 1251));
        dump(ChoirRecordActivity.class, new Intent());
        dump(HomeInstrumentalRecordActivity.class, new Intent());
        dump(MyProductionActivity.class, new Intent().putExtra("type", 1));
        dump(NewestDynamicActivity.class, new Intent());
        dump(HomeOtherSingActivity.class, new Intent().putExtra("EXTRA_KEY_ID", 501).putExtra("EXTRA_KEY_TITLE", "我爱你中国").putExtra("EXTRA_KEY_USER_NAME", "李晓雯"));
        dump(HomeScoringCenterActivity.class, new Intent().putExtra("EXTRA_KEY_TYPE", 1));
        dump(HomeVocalMusicActivity.class, new Intent());
        dump(HomeWantToSingActivity.class, new Intent());
    }
}
