package com.ixvera.musicpalace.theory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixvera.musicpalace.ui.CjcxDetailListActivity;
import com.ixvera.musicpalace.ui.MusicTheoryCjcxListActivity;
import com.ixvera.musicpalace.ui.MusicTheoryZxlxDetailActivity;
import com.ixvera.musicpalace.ui.SjlxListActivity;
import com.ixvera.musicpalace.ui.SjmnSelectActivity;
import com.ixvera.musicpalace.ui.YlmitDetailActivity;
import com.ixvera.musicpalace.ui.YlmitHistoryDetailListActivity;
import com.ixvera.musicpalace.ui.YlmitHistoryListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Jobs 7 to 9: practice history; a random mock test by category; the score query of mock attempts. */
@RunWith(RobolectricTestRunner.class)
public class MockTestsTest {

    @Before
    public void signIn() {
        TheoryKit.signIn();
        TheoryKit.grantStorage();
    }

    @After
    public void closeTips() {
        TheoryKit.closeTips();
    }

    @Test
    public void practiceHistoryAndDetail() {
        YlmitHistoryListActivity history = TheoryKit.start(YlmitHistoryListActivity.class,
                new Intent().putExtra("EXTRA_KEY_TITLE", "2024统考乐理模拟卷（一）").putExtra("EXTRA_KEY_ID", 8901));
        TheoryKit.shows(history, "2024-05-03 19:00");
        assertTrue(TheoryKit.texts(history).contains("评分：90分"));
        TheoryKit.click(history, "2024-05-03 19:00");
        YlmitHistoryDetailListActivity detail = TheoryKit.next(history, YlmitHistoryDetailListActivity.class);
        TheoryKit.shows(detail, "第2题");
        assertTrue(TheoryKit.texts(detail).containsAll(Arrays.asList("得分：90分", "一、单项选择题", "第1题")));
        TheoryKit.click(detail, "第2题");
        YlmitDetailActivity question = TheoryKit.next(detail, YlmitDetailActivity.class);
        TheoryKit.shows(question, "2  /  2");
    }

    @Test
    public void randomMockByCategory() {
        SjmnSelectActivity select = TheoryKit.start(SjmnSelectActivity.class, new Intent().putExtra("EXTRA_KEY_TITLE", "随机测试"));
        TheoryKit.shows(select, "调式调性");
        assertTrue(TheoryKit.texts(select).containsAll(Arrays.asList("随机测试", "成绩查看", "基本乐理", "音程与和弦", "调式调性",
                "25题", "50题", "开始测试")));
        TheoryKit.click(select, "开始测试");
        assertEquals("请至少选择一项", TheoryKit.tip());
        TheoryKit.click(select, "基本乐理");
        TheoryKit.click(select, "开始测试");
        assertEquals("请选择题制", TheoryKit.tip());
        TheoryKit.click(select, "25题");
        TheoryKit.click(select, "开始测试");
        SjlxListActivity paper = nextWhenStarted(select, SjlxListActivity.class);
        TheoryKit.shows(paper, "随机题二：全音与半音");
        assertTrue(TheoryKit.texts(paper).contains("单选题（每小题2分，共4分）"));
        TheoryKit.click(paper, "随机题二：全音与半音");
        MusicTheoryZxlxDetailActivity test = TheoryKit.next(paper, MusicTheoryZxlxDetailActivity.class);
        TheoryKit.shows(test, "2  /  2");
        TheoryKit.click(test, "完成测试");
        CjcxDetailListActivity result = nextWhenStarted(test, CjcxDetailListActivity.class);
        TheoryKit.shows(result, "随机题一：音的长短");
        assertTrue(TheoryKit.texts(result).contains("得分：80分"));
    }

    @Test
    public void scoreQueryOfMockAttempts() {
        MusicTheoryCjcxListActivity scores = TheoryKit.start(MusicTheoryCjcxListActivity.class, new Intent()
                .putExtra("EXTRA_KEY_TITLE", "随机模拟").putExtra("EXTRA_KEY_RANDOM", true));
        TheoryKit.shows(scores, "2024-05-01 09:30");
        assertTrue(TheoryKit.texts(scores).contains("评分：80分"));
        TheoryKit.click(scores, "2024-05-01 09:30");
        CjcxDetailListActivity detail = TheoryKit.next(scores, CjcxDetailListActivity.class);
        TheoryKit.shows(detail, "随机题二：全音与半音");
        assertTrue(TheoryKit.texts(detail).containsAll(Arrays.asList("随机模拟", "得分：80分", "错题集", "我的收藏")));
    }

    private static <T extends android.app.Activity> T nextWhenStarted(android.app.Activity from, Class<T> type) {
        com.ixvera.musicpalace.home.ScreenKit.waitFor(() -> org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return TheoryKit.next(from, type);
    }
}
