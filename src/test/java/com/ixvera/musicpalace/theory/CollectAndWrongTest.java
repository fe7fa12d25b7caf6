package com.ixvera.musicpalace.theory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.MusicCollectionListActivity;
import com.ixvera.musicpalace.ui.MusicErrorListActivity;
import com.ixvera.musicpalace.ui.MusicTheoryTopicListActivity;
import com.ixvera.musicpalace.ui.MusicTheoryZxlxDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** Jobs 4 and 5: a question is collected and the collection reviewed; wrong answers reviewed and cleared. */
@RunWith(RobolectricTestRunner.class)
public class CollectAndWrongTest {

    private MusicTheoryTopicListActivity list;

    @Before
    public void openTopics() {
        TheoryKit.signIn();
        TheoryKit.grantStorage();
        list = TheoryKit.start(MusicTheoryTopicListActivity.class, new Intent()
                .putExtra("EXTRA_KEY_TITLE", "乐音与噪音").putExtra("EXTRA_KEY_ID", 80301).putExtra("EXTRA_KEY_AID", 80301)
                .putStringArrayListExtra("listContent", new ArrayList<>(Arrays.asList("基本乐理"))));
        TheoryKit.shows(list, "乐音的四种性质");
    }

    @After
    public void closeTips() {
        TheoryKit.closeTips();
    }

    @Test
    public void collectQuestionThenReviewCollection() {
        TheoryKit.click(list, "乐音的四种性质");
        MusicTheoryZxlxDetailActivity detail = TheoryKit.next(list, MusicTheoryZxlxDetailActivity.class);
        ImageView star = detail.findViewById(R.id.iv_collection);
        assertEquals(R.mipmap.ic_shichang_sc_no, shadowOf(star.getDrawable()).getCreatedFromResId());
        TheoryKit.click(detail, "收藏");
        com.ixvera.musicpalace.home.ScreenKit.waitFor(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.ic_shichang_sc);

        TheoryKit.click(list, "我的收藏");
        MusicCollectionListActivity collection = TheoryKit.next(list, MusicCollectionListActivity.class);
        TheoryKit.shows(collection, "噪音的特点");
        assertTrue(TheoryKit.texts(collection).containsAll(Arrays.asList("收藏", "单选题", "噪音的特点")));
        TheoryKit.click(collection, "噪音的特点");
        MusicTheoryZxlxDetailActivity again = TheoryKit.next(collection, MusicTheoryZxlxDetailActivity.class);
        TheoryKit.shows(again, "1  /  1");
    }

    @Test
    public void reviewAndClearWrongAnswers() {
        TheoryKit.click(list, "错题集");
        MusicErrorListActivity wrong = TheoryKit.next(list, MusicErrorListActivity.class);
        TheoryKit.shows(wrong, "音高由什么决定");
        assertTrue(TheoryKit.texts(wrong).containsAll(Arrays.asList("错题集", "清除", "单选题")));
        TheoryKit.click(wrong, "音高由什么决定");
        MusicTheoryZxlxDetailActivity detail = TheoryKit.next(wrong, MusicTheoryZxlxDetailActivity.class);
        TheoryKit.shows(detail, "解析");

        TheoryKit.click(wrong, "清除");
        com.ixvera.musicpalace.home.ScreenKit.waitFor(() -> TheoryKit.texts(wrong).contains("暂无数据"));
    }
}
