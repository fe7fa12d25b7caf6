package com.ixvera.musicpalace.theory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.MusicTheoryZhlxActivity;
import com.ixvera.musicpalace.ui.YlmitDetailActivity;
import com.ixvera.musicpalace.ui.YlmitHistoryListActivity;
import com.ixvera.musicpalace.ui.YlmitListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Job 6: comprehensive practice: papers by tab, a paper's question groups, handing it in, its new score, resetting. */
@RunWith(RobolectricTestRunner.class)
public class ComprehensivePracticeTest {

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
    public void handInPaperSeeScoreAndReset() {
        MusicTheoryZhlxActivity zhlx = TheoryKit.start(MusicTheoryZhlxActivity.class,
                new Intent().putExtra("EXTRA_KEY_TITLE", "在线刷题").putExtra("EXTRA_KEY_ID", 0));
        TheoryKit.shows(zhlx, "2024统考乐理模拟卷（一）");
        assertTrue(TheoryKit.texts(zhlx).containsAll(Arrays.asList("在线刷题", "统考必刷试卷", "精品试题",
                "2024统考乐理模拟卷（二）", "2024统考乐理模拟卷（三）")));

        TheoryKit.click(zhlx, "2024统考乐理模拟卷（一）");
        YlmitListActivity paper = TheoryKit.next(zhlx, YlmitListActivity.class);
        TheoryKit.shows(paper, "第3题");
        assertTrue(TheoryKit.texts(paper).containsAll(Arrays.asList("一、单项选择题", "第1题", "第2题", "二、判断题", "重新练习", "历史成绩")));

        TheoryKit.click(paper, "第3题");
        YlmitDetailActivity detail = TheoryKit.next(paper, YlmitDetailActivity.class);
        TheoryKit.shows(detail, "3  /  3");
        // the answer sheet button hands the paper in
        detail.findViewById(R.id.tv_right).performClick();
        ScreenKit.waitFor(detail::isFinishing);
        assertEquals("提交成功", TheoryKit.tip());

        TheoryKit.click(paper, "历史成绩");
        YlmitHistoryListActivity history = TheoryKit.next(paper, YlmitHistoryListActivity.class);
        TheoryKit.shows(history, "评分：85分");
        assertTrue(TheoryKit.texts(history).containsAll(Arrays.asList("2024-06-01 10:00", "2024-05-03 19:00", "评分：90分")));

        TheoryKit.click(paper, "重新练习");
        TheoryKit.shows(paper, "第3题");
    }
}
