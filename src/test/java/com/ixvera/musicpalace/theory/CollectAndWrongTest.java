/*
 * Works on the theory topic list opened in openTopics, which stays underneath while question
 * screens open on top of it. star reads the resource the collection icon was created from, so
 * collected and not collected are told apart by resource id. The first test collects two
 * questions, checks them in 我的收藏, and checks the icon again after reloading the list. The second
 * test answers wrong, checks the wrong book, and clears it twice; the second clear fails with a
 * toast.
 */
package com.ixvera.musicpalace.theory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.MusicCollectionListActivity;
import com.ixvera.musicpalace.ui.MusicErrorListActivity;
import com.ixvera.musicpalace.ui.MusicTheoryTopicListActivity;
import com.ixvera.musicpalace.ui.MusicTheoryZxlxDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A collected question shows in 我的收藏 and as collected in the list; a wrong answer in the wrong book until cleared, and clearing it again refused; a question of the second group opens from both. */
public class CollectAndWrongTest extends TheoryKit {

    private MusicTheoryTopicListActivity list;

    @Before
    public void openTopics() {
        list = topics();
        shows(list, "乐音的四种性质");
        ScreenKit.settle(300); // the list's refresh on resume
    }

    /**
     * Compares resource ids, not bitmaps: ic_shichang_sc_no before collecting, ic_shichang_sc
     * after.
     */
    private static int star(MusicTheoryZxlxDetailActivity detail) {
        return shadowOf(((ImageView) detail.findViewById(R.id.iv_collection)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void collectedQuestionShowsInCollectionAndList() {
        click(list, "乐音的四种性质");
        MusicTheoryZxlxDetailActivity detail = ScreenKit.next(MusicTheoryZxlxDetailActivity.class);
        assertEquals(R.mipmap.ic_shichang_sc_no, star(detail));
        click(detail, "收藏");
        // The icon changes only once the server answers, so the test polls instead of asserting
        // right away.
        ScreenKit.waitFor(() -> star(detail) == R.mipmap.ic_shichang_sc);

        click(list, "选出两个乐音");
        MusicTheoryZxlxDetailActivity pair = ScreenKit.next(MusicTheoryZxlxDetailActivity.class);
        click(pair, "收藏");
        ScreenKit.waitFor(() -> star(pair) == R.mipmap.ic_shichang_sc);

        click(list, "我的收藏");
        MusicCollectionListActivity collection = ScreenKit.next(MusicCollectionListActivity.class);
        shows(collection, "乐音的四种性质");
        click(collection, "噪音的特点"); // collected before: the question shows from its collection record
        MusicTheoryZxlxDetailActivity collected = ScreenKit.next(MusicTheoryZxlxDetailActivity.class);
        // The pager text shows the first of the two questions in that record.
        shows(collected, "1  /  2");
        assertTrue(ScreenKit.shownPicture(question(collected)).length > 0);
        click(collection, "选出两个乐音");
        shows(ScreenKit.next(MusicTheoryZxlxDetailActivity.class), "双选题");

        // The list is reloaded and given 300 ms before the tap, so the question opened reflects
        // the collection saved above.
        reload(list);
        ScreenKit.settle(300);
        click(list, "乐音的四种性质");
        assertEquals(R.mipmap.ic_shichang_sc, star(ScreenKit.next(MusicTheoryZxlxDetailActivity.class)));
    }

    @Test
    public void wrongAnswerShowsInWrongBookUntilCleared() {
        click(list, "乐音的四种性质");
        MusicTheoryZxlxDetailActivity detail = ScreenKit.next(MusicTheoryZxlxDetailActivity.class);
        // B is the wrong option here, so submitting records a wrong answer and shows the 解析
        // explanation.
        click(detail, "B");
        click(detail, "提交");
        shows(detail, "解析");

        reload(list);
        ScreenKit.settle(300);
        click(list, "乐音的四种性质");
        // Opened again after the reload, the question already shows its explanation, so the wrong
        // answer was kept.
        shows(ScreenKit.next(MusicTheoryZxlxDetailActivity.class), "解析");

        click(list, "选出两个乐音");
        MusicTheoryZxlxDetailActivity pair = ScreenKit.next(MusicTheoryZxlxDetailActivity.class);
        // the pager turns to the question opened 500 ms after the screen starts
        ScreenKit.waitFor(() -> pair.<ViewPager2>findViewById(R.id.viewpager).getCurrentItem() == 3);
        click(pair, "B");
        click(pair, "提交");
        shows(pair, "解析");

        click(list, "错题集");
        MusicErrorListActivity wrong = ScreenKit.next(MusicErrorListActivity.class);
        shows(wrong, "乐音的四种性质");
        click(wrong, "音高由什么决定"); // answered wrong before: the question shows from its answer record
        MusicTheoryZxlxDetailActivity earlier = ScreenKit.next(MusicTheoryZxlxDetailActivity.class);
        shows(earlier, "1  /  2");
        assertTrue(ScreenKit.shownPicture(question(earlier)).length > 0);
        click(wrong, "选出两个乐音");
        shows(ScreenKit.next(MusicTheoryZxlxDetailActivity.class), "双选题");
        // Only questions answered wrong are listed; 噪音的特点, which only appears in the collection,
        // must not be.
        assertTrue(texts(wrong).contains("音高由什么决定"));
        assertFalse(texts(wrong).contains("噪音的特点"));
        // The first clear empties the book. The second finds no record and surfaces the server's
        // message as a toast.
        click(wrong, "清除");
        ScreenKit.waitFor(() -> texts(wrong).contains("暂无数据"));
        click(wrong, "清除");
        ScreenKit.waitFor(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
