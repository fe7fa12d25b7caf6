/*
 * Drives the old assessment center under Robolectric, reached from the exam tab, and checks what
 * it shows for the signed-in account. It covers starting the online exam, with its rules popup and
 * a sight-singing take handed in, and replaying the exam sound after it ends. It also checks which
 * sign-up rows open a web page and which open the detail screen, and how a result leads to the
 * ranking and from there to another candidate's result. Every test starts from the sign-in and
 * grants in setUp, and center() is the shared way in.
 */
package com.ixvera.musicpalace.exams;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.ExamOnlineActivity;
import com.ixvera.musicpalace.ui.ExamResultDetailActivity;
import com.ixvera.musicpalace.ui.ExamShiChangGuideActivity;
import com.ixvera.musicpalace.ui.ExamShiChangRecordActivity;
import com.ixvera.musicpalace.second.myclass.activity.OldExamCenterActivity;
import com.ixvera.musicpalace.ui.RankingActivity;
import com.ixvera.musicpalace.ui.SignUpDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The old assessment center: its online exam, sign-ups and their details, results and ranking. */
public class OldExamCenterTest extends ExamKit {

    @Before
    public void setUp() {
        // Every test begins as this account; the test for another user signs in again on top of
        // it.
        signIn(10001, 2);
        grantAll();
    }

    /** The exam tab's "考核中心" shortcut. */
    private static Activity center() {
        Activity center = tap(examTab(), "考核中心", OldExamCenterActivity.class);
        // Waiting for the online exam's title before returning lets callers click the center's
        // rows only once its list has loaded.
        shows(center, "2024年上半年音乐考核（线上）");
        return center;
    }

    @Test
    public void startsTheOnlineExam() {
        Activity center = center();
        assertShows(root(center), "考试中心", "考试说明", "开始考试", "2024年暑期音乐考核", "2024年上半年音乐考核", "2024-05-20", "2023-12-30");
        click(root(center), "考试说明");
        // The rules open as a popup window, not an activity, so they are found as the
        // application's latest popup and dismissed before the exam is started.
        PopupWindow rules = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertShows(rules.getContentView(), "考试说明", "我知道了");
        rules.dismiss();

        click(root(center), "开始考试");
        // next picks up the activity that the click on 开始考试 started.
        Activity exam = next(ExamOnlineActivity.class);
        shows(exam, "您的考试号：KH2024000401");
        assertShows(root(exam), "2024年上半年音乐考核（线上）", "考试截止时间：2024-06-30 18:00", "下载试卷", "提交考试");

        // sight-singing: pick the staff score, record, hand the take in
        click(root(exam), "视唱考试");
        Activity guide = next(ExamShiChangGuideActivity.class);
        click(root(guide), "五线谱");
        click(root(guide), "开始视唱");
        Activity record = next(ExamShiChangRecordActivity.class);
        click(root(record), "开始录音");
        click(root(record), "停止录音");
        // The take is supplied as exam_sing_2.m4a in the record screen's external files directory
        // between stopping the recording and handing it in.
        recorded(new java.io.File(record.getExternalFilesDir(null), "exam_sing_2.m4a"));
        click(root(record), "提交录音");
        // The record screen finishes after the hand-in, so the confirmation message is checked
        // only once it is finishing.
        waitFor(record::isFinishing);
        assertTrue(said("录音已提交"));
    }

    @Test
    public void theExamMusicPlaysAgainAfterItEnded() {
        // Called before any screen opens, so the exam screen's sound can be played here.
        playableMedia();
        Activity center = center();
        click(root(center), "开始考试");
        Activity exam = next(ExamOnlineActivity.class);
        shows(exam, "您的考试号：KH2024000401");
        ImageView play = exam.findViewById(R.id.iv_btn_play);
        play.performClick();
        // The button's state is read from the resource its drawable was created from: cd_bofang2
        // after a click starts the sound, cd_zanting2 once the sound has ended.
        waitFor(() -> R.mipmap.cd_bofang2 == shadowOf(play.getDrawable()).getCreatedFromResId());
        // the three-second sound plays to its end
        waitFor(() -> R.mipmap.cd_zanting2 == shadowOf(play.getDrawable()).getCreatedFromResId());
        // A click after the end must bring cd_bofang2 back; the test fails if the ended sound
        // cannot be started again.
        play.performClick();
        waitFor(() -> R.mipmap.cd_bofang2 == shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void approvedSignUpShowsItsDetailWithAudio() {
        Activity center = center();
        click(root(center), "2024年暑期音乐考核");
        // This sign-up does not open the detail screen: its row starts an activity whose url extra
        // is checked only by its ending.
        Intent web = shadowOf(center).getNextStartedActivity();
        assertTrue(web.getStringExtra("url").endsWith("431"));

        click(root(center), "2024年上半年音乐考核");
        // The approved sign-up opens SignUpDetailActivity, which lists its audio titles.
        Activity detail = next(SignUpDetailActivity.class);
        shows(detail, "《练耳示范音频》");
        assertShows(root(detail), "2024年上半年音乐考核", "《赏析音频》");
    }

    @Test
    public void anotherUserHasNoExamToStartAndNoApprovedSignUp() {
        signIn(10003, 2);
        // center() is not used here because it waits for the "（线上）" title; this account's center
        // is awaited by the plain exam name instead.
        Activity center = tap(examTab(), "考核中心", OldExamCenterActivity.class);
        shows(center, "2024年上半年音乐考核");
        // findText gives null when no view shows the text, so this account has no start button.
        assertNull(findText(root(center), "开始考试"));
        click(root(center), "2024年上半年音乐考核");
        // For this account the same row opens a url with a different ending instead of the detail
        // screen.
        assertTrue(shadowOf(center).getNextStartedActivity().getStringExtra("url").endsWith("432"));
    }

    @Test
    public void resultsLeadToTheRanking() {
        Activity center = center();
        shows(center, "2023年下半年音乐考核成绩");
        Activity result = tap(center, "2023年下半年音乐考核成绩", ExamResultDetailActivity.class);
        shows(result, "李晓雯");
        // Checked on the result screen: total, place, and each subject's score beside its name.
        assertShows(root(result), "86.5", "3", "乐理", "90", "器乐", "89", "查看排名"); // her place among the stored results
        click(root(result), "查看排名");
        Activity ranking = next(RankingActivity.class);
        shows(ranking, "周雨欣");
        // The name's parent view is its ranking row, so place and total are checked in that row
        // rather than anywhere on the screen.
        assertShows((View) findText(root(ranking), "李晓雯").getParent(), "3", "86.5");
        // 查看 is clicked inside the top candidate's row, which opens that candidate's result with
        // place 1.
        click((View) findText(root(ranking), "周雨欣").getParent(), "查看");
        Activity first = next(ExamResultDetailActivity.class);
        shows(first, "周雨欣");
        assertShows(root(first), "95", "1");
    }
}
