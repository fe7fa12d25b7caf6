package com.ixvera.musicpalace.theory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.MusicCollectionListActivity;
import com.ixvera.musicpalace.ui.MusicErrorListActivity;
import com.ixvera.musicpalace.ui.MusicTheoryTopicListActivity;
import com.ixvera.musicpalace.ui.MusicTheoryZxlxDetailActivity;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

/** Jobs 4 and 5: a question is collected and the collection reviewed; wrong answers reviewed and cleared. */
public class CollectAndWrongTest extends TheoryKit {

    private MusicTheoryTopicListActivity list;

    @Before
    public void openTopics() {
        list = topics();
        shows(list, "乐音的四种性质");
    }

    @Test
    public void collectQuestionThenReviewCollection() {
        click(list, "乐音的四种性质");
        MusicTheoryZxlxDetailActivity detail = ScreenKit.next(MusicTheoryZxlxDetailActivity.class);
        ImageView star = detail.findViewById(R.id.iv_collection);
        assertEquals(R.mipmap.ic_shichang_sc_no, shadowOf(star.getDrawable()).getCreatedFromResId());
        click(detail, "收藏");
        com.ixvera.musicpalace.home.ScreenKit.waitFor(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.ic_shichang_sc);

        click(list, "我的收藏");
        MusicCollectionListActivity collection = ScreenKit.next(MusicCollectionListActivity.class);
        shows(collection, "噪音的特点");
        assertTrue(texts(collection).containsAll(Arrays.asList("收藏", "单选题", "噪音的特点")));
        click(collection, "噪音的特点");
        MusicTheoryZxlxDetailActivity again = ScreenKit.next(MusicTheoryZxlxDetailActivity.class);
        shows(again, "1  /  1");
    }

    @Test
    public void reviewAndClearWrongAnswers() {
        click(list, "错题集");
        MusicErrorListActivity wrong = ScreenKit.next(MusicErrorListActivity.class);
        shows(wrong, "音高由什么决定");
        assertTrue(texts(wrong).containsAll(Arrays.asList("错题集", "清除", "单选题")));
        click(wrong, "音高由什么决定");
        MusicTheoryZxlxDetailActivity detail = ScreenKit.next(MusicTheoryZxlxDetailActivity.class);
        shows(detail, "解析");

        click(wrong, "清除");
        com.ixvera.musicpalace.home.ScreenKit.waitFor(() -> texts(wrong).contains("暂无数据"));
    }
}
