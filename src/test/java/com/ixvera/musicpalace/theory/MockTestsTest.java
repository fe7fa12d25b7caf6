package com.ixvera.musicpalace.theory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.CjcxDetailListActivity;
import com.ixvera.musicpalace.ui.MusicTheoryCjcxListActivity;
import com.ixvera.musicpalace.ui.MusicTheoryZxlxDetailActivity;
import com.ixvera.musicpalace.ui.SjlxListActivity;
import com.ixvera.musicpalace.ui.SjmnSelectActivity;
import com.ixvera.musicpalace.ui.YlmitDetailActivity;
import com.ixvera.musicpalace.ui.YlmitHistoryDetailListActivity;
import com.ixvera.musicpalace.ui.YlmitHistoryListActivity;

import org.junit.Test;

import java.util.Arrays;

/** Jobs 7 to 9: practice history; a random mock test by category; the score query of mock attempts. */
public class MockTestsTest extends TheoryKit {

    @Test
    public void practiceHistoryAndDetail() {
        YlmitHistoryListActivity history = start(YlmitHistoryListActivity.class,
                new Intent().putExtra("EXTRA_KEY_TITLE", "2024统考乐理模拟卷（一）").putExtra("EXTRA_KEY_ID", 8901));
        shows(history, "2024-05-03 19:00");
        assertTrue(texts(history).contains("评分：90分"));
        click(history, "2024-05-03 19:00");
        YlmitHistoryDetailListActivity detail = ScreenKit.next(YlmitHistoryDetailListActivity.class);
        shows(detail, "第2题");
        assertTrue(texts(detail).containsAll(Arrays.asList("得分：90分", "一、单项选择题", "第1题")));
        click(detail, "第2题");
        YlmitDetailActivity question = ScreenKit.next(YlmitDetailActivity.class);
        shows(question, "2  /  2");
    }

    @Test
    public void randomMockByCategory() {
        SjmnSelectActivity select = start(SjmnSelectActivity.class, new Intent().putExtra("EXTRA_KEY_TITLE", "随机测试"));
        shows(select, "调式调性");
        assertTrue(texts(select).containsAll(Arrays.asList("随机测试", "成绩查看", "基本乐理", "音程与和弦", "调式调性",
                "25题", "50题", "开始测试")));
        click(select, "开始测试");
        assertEquals("请至少选择一项", ScreenKit.tip());
        click(select, "基本乐理");
        click(select, "开始测试");
        assertEquals("请选择题制", ScreenKit.tip());
        click(select, "25题");
        click(select, "开始测试");
        SjlxListActivity paper = ScreenKit.next(SjlxListActivity.class);
        shows(paper, "随机题二：全音与半音");
        assertTrue(texts(paper).contains("单选题（每小题2分，共4分）"));
        click(paper, "随机题二：全音与半音");
        MusicTheoryZxlxDetailActivity test = ScreenKit.next(MusicTheoryZxlxDetailActivity.class);
        shows(test, "2  /  2");
        click(test, "完成测试");
        CjcxDetailListActivity result = ScreenKit.next(CjcxDetailListActivity.class);
        shows(result, "随机题一：音的长短");
        assertTrue(texts(result).contains("得分：80分"));
    }

    @Test
    public void scoreQueryOfMockAttempts() {
        MusicTheoryCjcxListActivity scores = start(MusicTheoryCjcxListActivity.class, new Intent()
                .putExtra("EXTRA_KEY_TITLE", "随机模拟").putExtra("EXTRA_KEY_RANDOM", true));
        shows(scores, "2024-05-01 09:30");
        assertTrue(texts(scores).contains("评分：80分"));
        click(scores, "2024-05-01 09:30");
        CjcxDetailListActivity detail = ScreenKit.next(CjcxDetailListActivity.class);
        shows(detail, "随机题二：全音与半音");
        assertTrue(texts(detail).containsAll(Arrays.asList("随机模拟", "得分：80分", "错题集", "我的收藏")));
    }
}
