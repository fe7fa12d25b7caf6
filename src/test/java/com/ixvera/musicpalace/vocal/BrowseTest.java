/*
 * Walks the vocal section's browsing screens, starting from the home tab: the lyrics reading list
 * and its speed buttons, the practice zone from category through item to player, the newest and
 * hottest works tabs, another user's recording, and the older vocal home with its song libraries.
 * Setup opens HomeVocalMusicNewActivity and waits until 歌词范读专区 shows. Each test then clicks
 * visible texts and follows the activity each click starts. Assertions compare lists of screen
 * texts, so they rely on the exact titles, counts and order of the listed content.
 */
package com.ixvera.musicpalace.vocal;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixvera.musicpalace.home.ScreenKit;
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

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Lyrics reading, the practice zone, newest works, another user's recording, the old vocal home. */
public class BrowseTest extends VocalKit {

    /**
     * Root view of the new vocal home, opened anew for every test.
     */
    private View home;

    @Before
    public void open() {
        home = root(fromHomeTab("声乐", HomeVocalMusicNewActivity.class));
        // Waiting for this entry means the home's content has loaded before a test clicks on it.
        ScreenKit.see(home, "歌词范读专区");
    }

    @Test
    public void lyricsListOpensTheLyricsWithSpeedChoice() {
        click(home, "歌词范读专区");
        View list = root(ScreenKit.next(HomeLyricsReadActivity.class));
        ScreenKit.see(list, "《茉莉花》歌词范读");
        click(list, "《我爱你中国》歌词范读");
        HomeLyricDetailActivity detail = ScreenKit.next(HomeLyricDetailActivity.class);
        assertTrue(texts(detail).containsAll(Arrays.asList("《我爱你中国》歌词范读", "当前速度为1.0", "0.5x", "1.5x")));
        click(root(detail), "1.2x"); // only while the reading plays
        // The tip text is the only outcome checked for a speed tap made before playback.
        assertEquals("播放音乐后,才能进行速度设置", ScreenKit.tip());
    }

    @Test
    public void practiceZoneGoesFromCategoryToExercise() {
        click(home, "练声专区");
        HomeVocalZoneActivity zone = ScreenKit.next(HomeVocalZoneActivity.class);
        ScreenKit.see(root(zone), "音阶练习");
        assertTrue(texts(zone).containsAll(Arrays.asList("基础练声", "气息练习", "发声练习", "进阶练声", "音阶练习")));
        click(root(zone), "气息练习");
        View items = root(ScreenKit.next(HomeVocalZoneDetailActivity.class));
        ScreenKit.see(items, "气息练习二：快吸慢呼");
        click(items, "气息练习一：慢吸慢呼");
        View player = root(ScreenKit.next(HomeVocalZonePlayerActivity.class));
        ScreenKit.see(player, "气息练习一：慢吸慢呼");
    }

    /** The titles of the vocal works in the order the tab shows them. */
    private static List<String> works(View tab) {
        // The texts are copied so that retainAll keeps only the four known titles in screen order;
        // duplicates stay, so a title shown twice would appear twice.
        List<String> shown = new ArrayList<>(ScreenKit.texts(tab));
        shown.retainAll(Arrays.asList("我的作品：我爱你中国", "鼓浪屿之波", "我的作品：茉莉花", "王建国的作品：黄河"));
        return shown;
    }

    @Test
    @Config(qualifiers = "w400dp-h1400dp")
    public void newestAndHottestWorks() {
        click(home, "最新动态");
        NewestDynamicActivity newest = ScreenKit.next(NewestDynamicActivity.class);
        // The first fragment is the newest tab and the second the hottest; the test waits on both
        // before clicking 最热.
        List<Fragment> tabs = newest.getSupportFragmentManager().getFragments();
        View latest = tabs.get(0).getView();
        View hottest = tabs.get(1).getView();
        ScreenKit.see(latest, "鼓浪屿之波");
        ScreenKit.see(hottest, "鼓浪屿之波");
        assertTrue(texts(newest).containsAll(Arrays.asList("最新", "最热", "清唱", "于浙江发布")));
        assertFalse(texts(newest).contains("钢琴练习曲 Op.100")); // instrument works are not vocal dynamics
        assertEquals(Arrays.asList("王建国的作品：黄河", "我的作品：茉莉花", "我的作品：我爱你中国", "鼓浪屿之波"), works(latest)); // newest first
        click(root(newest), "最热");
        assertEquals(Arrays.asList("我的作品：茉莉花", "我的作品：我爱你中国", "鼓浪屿之波", "王建国的作品：黄河"), works(hottest)); // most liked first: 3, 2, 1, 0
    }

    @Test
    public void anotherUsersRecordingPlays() {
        // 65,000 ms is 65 s, the 01:05 the screen is expected to show once the play control is
        // tapped.
        playable(65_000);
        // Opened directly with the work id, title and singer-name extras rather than from a list.
        HomeOtherSingActivity sing = start(HomeOtherSingActivity.class, new Intent()
                .putExtra("EXTRA_KEY_ID", 502).putExtra("EXTRA_KEY_TITLE", "鼓浪屿之波").putExtra("EXTRA_KEY_USER_NAME", "王建国"));
        View root = root(sing);
        assertTrue(texts(sing).containsAll(Arrays.asList("鼓浪屿之波", "演唱：王建国")));
        ScreenKit.settle(300); // the recording's detail
        // The play control has no text to click, so it is found by its tag.
        root.findViewWithTag("binding_3").performClick();
        see(root, "01:05");
    }

    @Test
    public void oldVocalHomeOpensTheSongLibraries() {
        // Started directly with an empty intent instead of being reached through the tab.
        HomeVocalMusicActivity old = start(HomeVocalMusicActivity.class, new Intent());
        ScreenKit.see(root(old), "《我的作品：茉莉花》");
        click(root(old), "我要演唱");
        View libraries = root(ScreenKit.next(HomeWantToSingActivity.class));
        ScreenKit.see(libraries, "黄河颂");
        click(libraries, "校考曲库");
        // 校考曲库 switches categories within the same screen, so the same root is searched again.
        ScreenKit.see(libraries, "作品情趣");
        assertTrue(findText(libraries, "艺术歌曲") != null);
    }
}
