package com.ixvera.musicpalace.theory;

import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.MusicTheoryZhlxActivity;
import com.ixvera.musicpalace.ui.YlmitDetailActivity;
import com.ixvera.musicpalace.ui.YlmitListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Job 6: comprehensive practice: papers by tab, a paper's question groups, answering, submitting and resetting. */
@RunWith(RobolectricTestRunner.class)
public class ComprehensivePracticeTest {

    @Before
    public void signIn() {
        TheoryKit.signIn();
        TheoryKit.grantStorage();
    }

    @Test
    public void answerPaperAndSubmit() {
        MusicTheoryZhlxActivity zhlx = TheoryKit.start(MusicTheoryZhlxActivity.class,
                new Intent().putExtra("EXTRA_KEY_TITLE", "在线刷题").putExtra("EXTRA_KEY_ID", 0));
        TheoryKit.shows(zhlx, "2024统考乐理模拟卷（一）");
        System.out.println("ZHLX " + TheoryKit.texts(zhlx));
        assertTrue(TheoryKit.texts(zhlx).containsAll(Arrays.asList("在线刷题", "统考必刷试卷", "精品试题",
                "2024统考乐理模拟卷（二）", "2024统考乐理模拟卷（三）")));

        TheoryKit.click(zhlx, "2024统考乐理模拟卷（一）");
        YlmitListActivity paper = TheoryKit.next(zhlx, YlmitListActivity.class);
        TheoryKit.shows(paper, "第3题");
        System.out.println("PAPER " + TheoryKit.texts(paper));
        assertTrue(TheoryKit.texts(paper).containsAll(Arrays.asList("一、单项选择题", "第1题", "第2题", "二、判断题", "重新练习", "历史成绩")));

        TheoryKit.click(paper, "第3题");
        YlmitDetailActivity detail = TheoryKit.next(paper, YlmitDetailActivity.class);
        TheoryKit.shows(detail, "3  /  3");
        System.out.println("DETAIL " + TheoryKit.texts(detail));
        TheoryKit.click(detail, "B");
        TheoryKit.click(detail, "提交");
        ScreenKit.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenKit.waitFor(detail::isFinishing);
        System.out.println("TOAST " + TheoryKit.toast());

        TheoryKit.click(paper, "重新练习");
        TheoryKit.shows(paper, "第3题");
    }
}
