/*
 * Follows mock papers from the theory home. For the first paper it answers three questions on the
 * detail screen, hands in, and reads the new attempt's score and per-question colours in the
 * history. color finds a text view by its text and returns its text colour, which is how the tests
 * tell question states apart. The same test then resets the paper, opens the second paper with
 * user type 1, and reads the ordered price of the paid third paper. The second test reads that
 * paper's price for user 10003.
 */
package com.ixvera.musicpalace.theory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;

import com.eldedex.paypack.dialog.ChoosePayWayDialog;
import com.ixvera.commoncore.BaseApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.MusicTheoryZhlxActivity;
import com.ixvera.musicpalace.ui.YlmitDetailActivity;
import com.ixvera.musicpalace.ui.YlmitHistoryDetailListActivity;
import com.ixvera.musicpalace.ui.YlmitHistoryListActivity;
import com.ixvera.musicpalace.ui.YlmitListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A paper answered and handed in, scored from the answers; its history and detail; resetting. */
public class ComprehensivePracticeTest extends TheoryKit {

    private static int color(Activity screen, String text) {
        return ScreenKit.findText(root(screen), text).getCurrentTextColor();
    }

    @Test
    public void handInScoresAnswersKeepsAttemptAndResets() {
        click(home(), "在线刷题");
        MusicTheoryZhlxActivity zhlx = ScreenKit.next(MusicTheoryZhlxActivity.class);
        shows(zhlx, "2024统考乐理模拟卷（一）");
        click(zhlx, "2024统考乐理模拟卷（一）");
        YlmitListActivity paper = ScreenKit.next(YlmitListActivity.class);
        shows(paper, "第3题");

        click(paper, "第1题");
        YlmitDetailActivity detail = ScreenKit.next(YlmitDetailActivity.class);
        shows(detail, "1  /  3");
        assertTrue(ScreenKit.shownPicture(question(detail)).length > 0); // the question is its picture
        // keys: 第1题 A, 第2题 C, 第3题 B (5 points each); 第2题 is answered wrong
        for (String[] answer : new String[][]{{"1  /  3", "A"}, {"2  /  3", "B"}, {"3  /  3", "B"}}) {
            // Each pass first waits for the pager to show that question's position, so the tap
            // never lands on the previous question.
            shows(detail, answer[0]);
            click(detail, answer[1]);
            click(detail, "提交");
        }
        // After the last question the hand-in still needs confirming. Only then is the paper
        // handed in and the detail screen finishes.
        confirm("提交");
        ScreenKit.waitFor(detail::isFinishing);
        assertEquals("提交成功", ScreenKit.tip());

        click(paper, "历史成绩");
        YlmitHistoryListActivity history = ScreenKit.next(YlmitHistoryListActivity.class);
        // Two of three answers are right at 5 points each, so the new attempt scores 2 × 5 = 10
        // points.
        shows(history, "评分：10分");
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // The new attempt's time starts with today's date, and the first text with that prefix is
        // the row opened below.
        String time = texts(history).stream().filter(t -> t.startsWith(today)).findFirst().orElseThrow(AssertionError::new);
        assertTrue(texts(history).contains("评分：5分"));
        click(history, time);
        YlmitHistoryDetailListActivity result = ScreenKit.next(YlmitHistoryDetailListActivity.class);
        shows(result, "第3题");
        assertTrue(texts(result).contains("得分：10分"));
        // In the result, 第1题 (answered right) is white, and 第2题 (answered wrong) is #333333.
        assertEquals(Color.WHITE, color(result, "第1题"));
        assertEquals(Color.parseColor("#333333"), color(result, "第2题"));
        click(history, "2024-05-03 19:00"); // the earlier attempt shows its questions from its results
        YlmitHistoryDetailListActivity earlier = ScreenKit.next(YlmitHistoryDetailListActivity.class);
        click(earlier, "第1题");
        YlmitDetailActivity asked = ScreenKit.next(YlmitDetailActivity.class);
        shows(asked, "1  /  3");
        assertTrue(ScreenKit.shownPicture(question(asked)).length > 0);

        reload(paper);
        // Reloaded, the paper shows the answered 第2题 in white. After 重新练习 it goes back to #333333,
        // which shows the answers were cleared.
        ScreenKit.waitFor(() -> color(paper, "第2题") == Color.WHITE);
        click(paper, "重新练习");
        ScreenKit.waitFor(() -> color(paper, "第2题") == Color.parseColor("#333333"));

        // the member's paper of the list opens its own questions, and a teacher its answer
        BaseApplication.mPreferenceProvider.setUserType(1);
        click(zhlx, "2024统考乐理模拟卷（二）");
        YlmitListActivity member = ScreenKit.next(YlmitListActivity.class);
        shows(member, "第2题");
        ScreenKit.settle(850); // past the double-tap guard
        // The answer is a picture in the popup opened from ll_ckda; non-empty bytes mean it
        // loaded.
        assertTrue(ScreenKit.popupPicture(member.findViewById(R.id.ll_ckda), R.id.iv_pic_answer).length > 0);

        // the paid paper is ordered at its own member price (paying it stays unpaid)
        ScreenKit.settle(850);
        // The second 850 ms keeps this tap clear of the guard that followed the previous tap.
        click(zhlx, "2024统考乐理模拟卷（三）");
        ScreenKit.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ChoosePayWayDialog);
        // For this user the order carries 9.90; the other test expects 19.90 for the same paper.
        assertEquals("9.90", ScreenKit.orderedPrice(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    @Test
    public void aNonMemberIsOrderedThePaidPaperAtItsOtherPrice() {
        // signIn(10003) changes the user before the list opens, so the same paper is ordered at
        // its other price.
        signIn(10003);
        click(home(), "在线刷题");
        MusicTheoryZhlxActivity zhlx = ScreenKit.next(MusicTheoryZhlxActivity.class);
        shows(zhlx, "2024统考乐理模拟卷（三）");
        click(zhlx, "2024统考乐理模拟卷（三）");
        ScreenKit.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ChoosePayWayDialog);
        assertEquals("19.90", ScreenKit.orderedPrice(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }
}
