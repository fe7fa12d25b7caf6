package com.ixvera.musicpalace.vocal;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixvera.musicpalace.ui.HomeLyricDetailActivity;
import com.ixvera.musicpalace.ui.HomeLyricsReadActivity;
import com.ixvera.musicpalace.ui.HomeOtherSingActivity;
import com.ixvera.musicpalace.ui.HomeVocalMusicActivity;
import com.ixvera.musicpalace.ui.HomeVocalMusicNewActivity;
import com.ixvera.musicpalace.ui.HomeVocalZoneActivity;
import com.ixvera.musicpalace.ui.HomeVocalZoneDetailActivity;
import com.ixvera.musicpalace.ui.HomeVocalZonePlayerActivity;
import com.ixvera.musicpalace.ui.HomeWantToSingActivity;
import com.ixvera.musicpalace.ui.NewestDynamicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Jobs 4, 5, 10, 11 and 14: lyrics reading, the practice zone, newest works, another user's recording, the old vocal home. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    private View home;

    @Before
    public void open() {
        VocalKit.signIn();
        home = VocalKit.root(VocalKit.start(HomeVocalMusicNewActivity.class, new Intent()));
        VocalKit.waitText(home, "歌词范读专区");
    }

    @After
    public void closeTips() {
        VocalKit.closeTips();
    }

    @Test
    public void lyricsListOpensTheLyricsWithSpeedChoice() {
        click(home, "歌词范读专区");
        View list = VocalKit.root(VocalKit.next(HomeLyricsReadActivity.class));
        VocalKit.waitText(list, "《茉莉花》歌词范读");
        click(list, "《我爱你中国》歌词范读");
        HomeLyricDetailActivity detail = VocalKit.next(HomeLyricDetailActivity.class);
        assertTrue(VocalKit.texts(detail).containsAll(Arrays.asList("《我爱你中国》歌词范读", "当前速度为1.0", "0.5x", "1.5x")));
        click(VocalKit.root(detail), "1.2x"); // only while the reading plays
        assertEquals("播放音乐后,才能进行速度设置", VocalKit.tip());
    }

    @Test
    public void practiceZoneGoesFromCategoryToExercise() {
        click(home, "练声专区");
        HomeVocalZoneActivity zone = VocalKit.next(HomeVocalZoneActivity.class);
        VocalKit.waitText(VocalKit.root(zone), "音阶练习");
        assertTrue(VocalKit.texts(zone).containsAll(Arrays.asList("基础练声", "气息练习", "发声练习", "进阶练声", "音阶练习")));
        click(VocalKit.root(zone), "气息练习");
        View items = VocalKit.root(VocalKit.next(HomeVocalZoneDetailActivity.class));
        VocalKit.waitText(items, "气息练习二：快吸慢呼");
        click(items, "气息练习一：慢吸慢呼");
        View player = VocalKit.root(VocalKit.next(HomeVocalZonePlayerActivity.class));
        VocalKit.waitText(player, "气息练习一：慢吸慢呼");
    }

    @Test
    public void newestAndHottestWorks() {
        click(home, "最新动态");
        NewestDynamicActivity newest = VocalKit.next(NewestDynamicActivity.class);
        View root = VocalKit.root(newest);
        VocalKit.waitText(root, "鼓浪屿之波");
        assertTrue(VocalKit.texts(newest).containsAll(Arrays.asList("最新", "最热", "茉莉花", "清唱", "于浙江发布")));
        click(root, "最热");
        assertFalse(VocalKit.texts(newest).contains("钢琴练习曲 Op.100")); // instrument works are not vocal dynamics
    }

    @Test
    public void anotherUsersRecordingPlays() {
        VocalKit.playable("https://media-host.example/works/502.mp3", 65_000);
        HomeOtherSingActivity sing = VocalKit.start(HomeOtherSingActivity.class, new Intent()
                .putExtra("EXTRA_KEY_ID", 502).putExtra("EXTRA_KEY_TITLE", "鼓浪屿之波").putExtra("EXTRA_KEY_USER_NAME", "王建国"));
        View root = VocalKit.root(sing);
        assertTrue(VocalKit.texts(sing).containsAll(Arrays.asList("鼓浪屿之波", "演唱：王建国")));
        VocalKit.pause(300); // the recording's detail
        root.findViewWithTag("binding_3").performClick();
        waitFor(() -> findText(root, "01:05") != null);
    }

    @Test
    public void oldVocalHomeOpensTheSongLibraries() {
        HomeVocalMusicActivity old = VocalKit.start(HomeVocalMusicActivity.class, new Intent());
        VocalKit.waitText(VocalKit.root(old), "《茉莉花》");
        click(VocalKit.root(old), "我要演唱");
        View libraries = VocalKit.root(VocalKit.next(HomeWantToSingActivity.class));
        VocalKit.waitText(libraries, "黄河颂");
        click(libraries, "校考曲库");
        VocalKit.waitText(libraries, "作品情趣");
        assertTrue(findText(libraries, "艺术歌曲") != null);
    }
}
