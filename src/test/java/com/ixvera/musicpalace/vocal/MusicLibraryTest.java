package com.ixvera.musicpalace.vocal;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixvera.musicpalace.ui.HomeMusicListActivity;
import com.ixvera.musicpalace.ui.HomeVocalMusicNewActivity;
import com.ixvera.musicpalace.ui.MusicLibraryActivity;
import com.ixvera.musicpalace.ui.ShengYueRecordDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Job 2: a category of the vocal home lists its songs, a song opens its detail; the fixed entry opens the whole library. */
@RunWith(RobolectricTestRunner.class)
public class MusicLibraryTest {

    private View home;

    @Before
    public void open() {
        VocalKit.signIn();
        VocalKit.grantPermissions();
        home = VocalKit.root(VocalKit.start(HomeVocalMusicNewActivity.class, new Intent()));
        VocalKit.waitText(home, "艺术歌曲");
    }

    @Test
    public void categoryListsSongsAndSongOpensDetail() {
        click(home, "艺术歌曲");
        HomeMusicListActivity list = VocalKit.next(HomeMusicListActivity.class);
        VocalKit.waitText(VocalKit.root(list), "天路");
        List<String> shown = VocalKit.texts(list);
        assertTrue(shown.containsAll(Arrays.asList("001", "我爱你中国", "F大调", "002", "天路", "D大调")));
        assertFalse(shown.contains("茉莉花")); // 民族歌曲

        click(VocalKit.root(list), "我爱你中国");
        ShengYueRecordDetailActivity detail = VocalKit.next(ShengYueRecordDetailActivity.class);
        VocalKit.waitText(VocalKit.root(detail), "我爱你中国");
        assertTrue(VocalKit.texts(detail).contains("录制"));
    }

    @Test
    public void fixedEntryOpensTheWholeLibrary() {
        click(home, "440首统考曲库");
        Intent intent = VocalKit.nextIntent(MusicLibraryActivity.class);
        MusicLibraryActivity library = VocalKit.start(MusicLibraryActivity.class, intent);
        VocalKit.waitText(VocalKit.root(library), "长江之歌");
        assertEquals(Arrays.asList("101", "黄河颂", "降B大调"), VocalKit.texts(library).subList(4, 7));
    }
}
