/*
 * Covers the search screen opened from the video tab's search button. Typing a word opens the
 * results screen with it as keywords and adds it to a history kept through SPUtils under
 * historySearch, which the screen lists and can clear after a confirmation. openSearch opens the
 * screen before each test, and results checks that the next started results screen carries the
 * expected keywords. The tests cover a first search, reopening with a history, a blank word, and
 * narrowing results by type tab before searching again from the results screen.
 */
package com.ixvera.musicpalace.video;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.closeTips;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.opened;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.tip;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.ixvera.base.utils.SPUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.SearchDynamicActivity;
import com.ixvera.musicpalace.ui.SearchVideoDynamicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Searching from the video tab: results by keyword and type, and the kept history. */
@Config(qualifiers = "w360dp-h2600dp")
public class SearchTest extends FeedKit {

    /**
     * Reassigned in the first test to a freshly built screen, so the wait after clearing reads the
     * screen then shown.
     */
    private View search;

    @Before
    public void openSearch() {
        videoTab().findViewById(R.id.rl_search).performClick();
        search = next(SearchDynamicActivity.class).getWindow().getDecorView();
    }

    @After
    public void closeTipsLeft() {
        closeTips();
    }

    private View results(String keywords) {
        // Takes the next started results screen, so each call must follow exactly one search.
        SearchVideoDynamicActivity screen = next(SearchVideoDynamicActivity.class);
        assertEquals(keywords, screen.getIntent().getStringExtra("keywords"));
        return screen.getWindow().getDecorView();
    }

    private static void type(View screen, String text) {
        ((EditText) screen.findViewById(R.id.edt_search)).setText(text);
        // Also used on the results screen, which has its own edt_search field and 搜索 button.
        click(screen, "搜索");
    }

    // 4
    @Test
    public void searchShowsMatchingPostsAndKeepsTheWordInTheHistory() {
        type(search, "钢琴");
        View found = results("钢琴");
        see(found, "《茉莉花》钢琴弹唱");
        assertNull(findText(found, "视唱练耳每日一练"));

        // The word just searched is now in the history list, and tapping it searches again.
        see(search, "钢琴");
        click(search, "钢琴");
        results("钢琴");

        // the clear button shows when the screen opens with a history
        search = Robolectric.buildActivity(SearchDynamicActivity.class).setup().get().getWindow().getDecorView();
        // A new screen reads the stored history when it is created, so the word is listed there
        // too.
        see(search, "钢琴");
        click(search, "清空");
        View confirm = popup();
        click(confirm, "确定");
        // The item leaves the view asynchronously; afterwards the stored set is empty rather than
        // missing.
        waitFor(() -> findText(search, "钢琴") == null);
        assertTrue(SPUtils.getInstance().getStringSet(RuntimeEnvironment.getApplication(), "historySearch", null).isEmpty());
        // and the emptied history still opens
        View again = Robolectric.buildActivity(SearchDynamicActivity.class).setup().get().getWindow().getDecorView();
        // With an empty set the clear area stays invisible, as on a first open.
        assertEquals(View.INVISIBLE, again.findViewById(R.id.rl_del).getVisibility());
    }

    @Test
    public void theFirstSearchShowsTheClearButtonAndClearingHidesIt() {
        // No history yet, so the clear area starts invisible.
        assertEquals(View.INVISIBLE, search.findViewById(R.id.rl_del).getVisibility());
        type(search, "钢琴");
        results("钢琴");

        // the history that the first search starts can be cleared at once
        see(search, "钢琴");
        click(search, "清空");
        click(popup(), "确定");
        waitFor(() -> findText(search, "钢琴") == null);
        // Clearing hides it again on the same screen, without reopening.
        assertEquals(View.INVISIBLE, search.findViewById(R.id.rl_del).getVisibility());
    }

    @Test
    public void blankSearchIsRefusedAndNothingIsKept() {
        assertEquals(View.INVISIBLE, search.findViewById(R.id.rl_del).getVisibility());
        type(search, "  ");
        waitFor(() -> tip() != null);
        assertEquals("请输入搜索内容", tip());
        // No screen is started, and the history key is never written, so getStringSet returns its
        // null default.
        assertNull(opened(null));
        assertNull(SPUtils.getInstance().getStringSet(RuntimeEnvironment.getApplication(), "historySearch", null));
    }

    @Test
    public void typeTabsNarrowTheResultsAndANewWordSearchesAgain() {
        // 练 matches posts of both kinds: one kept under 视频 and one under 图文.
        type(search, "练");
        View found = results("练");
        see(found, "视唱练耳每日一练");
        see(found, "我的练习谱");

        click(found, "视频");
        // Each type tab reloads the list, so the tests poll until the filtered-out title is gone.
        waitFor(() -> findText(found, "我的练习谱") == null);
        see(found, "视唱练耳每日一练");
        click(found, "图文");
        waitFor(() -> findText(found, "视唱练耳每日一练") == null);
        see(found, "我的练习谱");
        click(found, "全部");
        see(found, "视唱练耳每日一练");

        // Searching from the results screen replaces the list with the new word's matches.
        type(found, "笔记");
        see(found, "乐理笔记：音程");
        see(found, "考级备考笔记");
        assertNull(findText(found, "我的练习谱"));
    }
}
