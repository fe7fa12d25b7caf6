/*
 * Tests the vocal home's song lists after permissions are granted. A category shows numbered songs
 * with their keys and opens a song's recording detail. A search from the home's input opens the
 * library filtered by title, and the fixed 440首统考曲库 entry opens the whole library.
 */
package com.ixvera.musicpalace.vocal;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.HomeMusicListActivity;
import com.ixvera.musicpalace.ui.HomeVocalMusicNewActivity;
import com.ixvera.musicpalace.ui.MusicLibraryActivity;
import com.ixvera.musicpalace.ui.ShengYueRecordDetailActivity;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** A category of the vocal home lists its songs, a song opens its detail; the fixed entry opens the whole library. */
public class MusicLibraryTest extends VocalKit {

    private View home;

    @Before
    public void open() {
        // Granted before the home opens, so the screens run with the permissions already held.
        grantPermissions();
        home = root(fromHomeTab("声乐", HomeVocalMusicNewActivity.class));
        ScreenKit.see(home, "艺术歌曲");
    }

    @Test
    public void categoryListsSongsAndSongOpensDetail() {
        click(home, "艺术歌曲");
        HomeMusicListActivity list = ScreenKit.next(HomeMusicListActivity.class);
        ScreenKit.see(root(list), "天路");
        List<String> shown = texts(list);
        assertTrue(shown.containsAll(Arrays.asList("001", "我爱你中国", "F大调", "002", "天路", "D大调")));
        assertFalse(shown.contains("茉莉花")); // 民族歌曲

        click(root(list), "我爱你中国");
        ShengYueRecordDetailActivity detail = ScreenKit.next(ShengYueRecordDetailActivity.class);
        ScreenKit.see(root(detail), "我爱你中国");
        assertTrue(texts(detail).contains("录制"));
    }

    @Test
    public void searchFindsSongsByTitleInTheSongCategories() {
        EditText search = home.findViewById(R.id.edt_input_value);
        // The single character 之 is looked for in titles; the search is sent as an editor action,
        // as the keyboard's search key would send it.
        search.setText("之");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MusicLibraryActivity library = ScreenKit.next(MusicLibraryActivity.class);
        ScreenKit.see(root(library), "长江之歌"); // 440首统考曲库
        assertTrue(texts(library).contains("鼓浪屿之波")); // 作品情趣 抒情
        assertFalse(texts(library).contains("黄河颂"));
    }

    @Test
    public void fixedEntryOpensTheWholeLibrary() {
        click(home, "440首统考曲库");
        // The started intent is turned into the activity here rather than through ScreenKit.next.
        Intent intent = ScreenKit.started(MusicLibraryActivity.class);
        MusicLibraryActivity library = start(MusicLibraryActivity.class, intent);
        ScreenKit.see(root(library), "长江之歌");
        // subList(4, 7) takes the three texts after the first four: the first row's number, title
        // and key.
        assertEquals(Arrays.asList("101", "黄河颂", "降B大调"), texts(library).subList(4, 7));
    }
}
