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

import org.junit.Test;

import java.util.Arrays;

/** Job 6: comprehensive practice: papers by tab, a paper's question groups, handing it in, its new score, resetting. */
public class ComprehensivePracticeTest extends TheoryKit {

    @Test
    public void handInPaperSeeScoreAndReset() {
        MusicTheoryZhlxActivity zhlx = start(MusicTheoryZhlxActivity.class,
                new Intent().putExtra("EXTRA_KEY_TITLE", "在线刷题").putExtra("EXTRA_KEY_ID", 0));
        shows(zhlx, "2024统考乐理模拟卷（一）");
        assertTrue(texts(zhlx).containsAll(Arrays.asList("在线刷题", "统考必刷试卷", "精品试题",
                "2024统考乐理模拟卷（二）", "2024统考乐理模拟卷（三）")));

        click(zhlx, "2024统考乐理模拟卷（一）");
        YlmitListActivity paper = ScreenKit.next(YlmitListActivity.class);
        shows(paper, "第3题");
        assertTrue(texts(paper).containsAll(Arrays.asList("一、单项选择题", "第1题", "第2题", "二、判断题", "重新练习", "历史成绩")));

        click(paper, "第3题");
        YlmitDetailActivity detail = ScreenKit.next(YlmitDetailActivity.class);
        shows(detail, "3  /  3");
        // the answer sheet button hands the paper in
        detail.findViewById(R.id.tv_right).performClick();
        ScreenKit.waitFor(detail::isFinishing);
        assertEquals("提交成功", ScreenKit.tip());

        click(paper, "历史成绩");
        YlmitHistoryListActivity history = ScreenKit.next(YlmitHistoryListActivity.class);
        shows(history, "评分：85分");
        assertTrue(texts(history).containsAll(Arrays.asList("2024-06-01 10:00", "2024-05-03 19:00", "评分：90分")));

        click(paper, "重新练习");
        shows(paper, "第3题");
    }
}
