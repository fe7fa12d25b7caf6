/*
 * Walks the online exam path under Robolectric: the exam tab's tickets, the spring exam's ticket,
 * the face check, then the online exam screen with its theory and sight-singing parts. The tests
 * cover a full theory quiz and the grade it leaves in the transcript, a quiz with open questions,
 * sight-singing through its own face check, a new student signing up and entering, and a device
 * without a camera. faceCheck() is the shared way in, and frontCamera() must come before it for
 * the check to pass. After the check, each test builds TestOnlineActivity from the started intent;
 * where a controller is kept, pausing and resuming it makes the screen show a part's new status.
 */
package com.ixvera.musicpalace.exams;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.AchievementExamActivity;
import com.ixvera.musicpalace.ui.FaceRecActivity;
import com.ixvera.musicpalace.ui.FaceRecShiChangActivity;
import com.ixvera.musicpalace.ui.TestOnlineActivity;
import com.ixvera.musicpalace.ui.TestOnlineShiChangActivity;
import com.ixvera.musicpalace.ui.TestOnlineYueliDetailActivity;
import com.ixvera.musicpalace.ui.TestShiChangStartActivity;
import com.ixvera.musicpalace.ui.TestOnlineYueliTipActivity;
import com.ixvera.musicpalace.ui.TestOnlineYuliListActivity;
import com.ixvera.musicpalace.ui.QueryListNewActivity;
import com.ixvera.musicpalace.ui.TestResultsNewActivity;
import com.ixvera.musicpalace.ui.TicketDownloadNewActivity;
import com.ixvera.musicpalace.ui.TicketListNewActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

/** From the exam tab's tickets through the face check into the online exam, then the theory quiz. */
public class OnlineExamTest extends ExamKit {

    @Before
    public void setUp() {
        signIn(10001, 2);
        grantAll();
    }

    /**
     * Registers one front-facing camera, id 0, with Robolectric's ShadowCamera; without it the
     * face check reports that no camera was found, as the last test shows.
     */
    private static void frontCamera() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
    }

    /** The exam tab's "准考证", the spring exam's ticket, its "进入线上考试". */
    private static FaceRecActivity faceCheck() {
        TicketListNewActivity list = tap(examTab(), "准考证", TicketListNewActivity.class);
        // The ticket list is awaited by the spring exam's title before its row is tapped.
        shows(list, "2024年春季音乐统考模拟考试");
        TicketDownloadNewActivity ticket = tap(list, "2024年春季音乐统考模拟考试", TicketDownloadNewActivity.class);
        // The ticket number shows that the ticket has loaded before 进入线上考试 is pressed.
        shows(ticket, "ZK2024040001");
        return tap(ticket, "进入线上考试", FaceRecActivity.class);
    }

    @Test
    public void theTheoryQuizIsAnsweredAndHandedIn() {
        frontCamera();
        FaceRecActivity face = faceCheck();
        assertShows(root(face), "人脸识别", "开始识别");
        click(root(face), "开始识别");
        // The face check has to report success before the exam screen is built from what it
        // started.
        assertTrue(said("人脸识别通过"));

        // The exam screen is built from the intent the face check started and set up; the
        // controller is kept so the screen can be paused and resumed later.
        ActivityController<TestOnlineActivity> examScreen = Robolectric.buildActivity(TestOnlineActivity.class,
                ScreenKit.started(TestOnlineActivity.class)).setup();
        TestOnlineActivity exam = examScreen.get();
        assertShows(root(exam), "线上考试系统", "2024年春季音乐统考模拟考试\n线上考试", "李晓雯", "ZK2024040001",
                "音乐教育-声乐", "视唱", "乐理", "未考试");

        TestOnlineYueliTipActivity tip = tap(exam, "乐理", TestOnlineYueliTipActivity.class);
        // The tip screen is given 500 ms before 开始答题 is pressed.
        ScreenKit.settle(500);
        TestOnlineYuliListActivity quiz = tap(tip, "开始答题", TestOnlineYuliListActivity.class);
        shows(quiz, "升F与降G是等音。A. 对  B. 错");
        assertShows(root(quiz), "一、单项选择题", "二、判断题");
        TestOnlineYueliDetailActivity questions = tap(quiz, "C大调音阶中第五级音是？A. E  B. F  C. G  D. A", TestOnlineYueliDetailActivity.class);
        ScreenKit.settle(700);
        // Picks C, then D, then A, pressing 提交 after each; the counter reads 3 / 3 after the third
        // submit.
        for (String option : new String[]{"C", "D", "A"}) {
            click(root(questions), option);
            click(root(questions), "提交");
            ScreenKit.settle(100);
        }
        // After the last question the newest dialog asks for the hand-in; its decor view is the
        // root used to click its 提交.
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        shows(questions, "3  /  3");
        click(ask, "提交");
        // Handing in finishes both the question screen and the question list.
        waitFor(() -> questions.isFinishing() && quiz.isFinishing());

        // back on the exam: the theory part is handed in and can't be taken again
        examScreen.pause().resume();
        waitFor(() -> "已考试".contentEquals(((TextView) root(exam).findViewById(R.id.tv_yl)).getText()));
        // The finished part refuses a second attempt with a message instead of opening again.
        click(root(exam), "乐理");
        assertTrue(said("已考试！"));

        // her transcript of the exam carries the grade of her answers: C and A right (2 + 2), D wrong
        QueryListNewActivity query = tap(examTab(), "成绩查询", QueryListNewActivity.class);
        shows(query, "2024年春季音乐统考模拟考试");
        AchievementExamActivity grade = tap(query, "2024年春季音乐统考模拟考试", AchievementExamActivity.class);
        TestResultsNewActivity transcript = tap(grade, "我的成绩及详情", TestResultsNewActivity.class);
        // The theory score is waited for rather than read once, because the transcript fills it in
        // after it opens.
        waitFor(() -> "4".contentEquals(((TextView) root(transcript).findViewById(R.id.tv_yueli_score)).getText()));

        // her graded answers: the analysis gives the text of the option she chose
        root(transcript).findViewById(R.id.ll_yueli_online).performClick();
        TestOnlineYuliListActivity review = next(TestOnlineYuliListActivity.class);
        shows(review, "C大调音阶中第五级音是？A. E  B. F  C. G  D. A");
        TestOnlineYueliDetailActivity analysis = tap(review, "C大调音阶中第五级音是？A. E  B. F  C. G  D. A", TestOnlineYueliDetailActivity.class);
        click(root(analysis), "答案解析");
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // tv_answer_you shows G, the text of option C chosen for this question, not the letter C.
        assertTrue("G".contentEquals(((TextView) popup.findViewById(R.id.tv_answer_you)).getText()));
    }

    @Test
    public void theTheoryQuizWithAnOpenQuestionIsNotHandedIn() {
        frontCamera();
        // The face check passes here as in the first test, so the exam screen can be built at
        // once.
        click(root(faceCheck()), "开始识别");
        TestOnlineActivity exam = Robolectric.buildActivity(TestOnlineActivity.class,
                ScreenKit.started(TestOnlineActivity.class)).setup().get();
        TestOnlineYueliTipActivity tip = tap(exam, "乐理", TestOnlineYueliTipActivity.class);
        ScreenKit.settle(500);
        TestOnlineYuliListActivity quiz = tap(tip, "开始答题", TestOnlineYuliListActivity.class);
        // Only the first question gets an answer; the rest stay open.
        TestOnlineYueliDetailActivity questions = tap(quiz, "C大调音阶中第五级音是？A. E  B. F  C. G  D. A", TestOnlineYueliDetailActivity.class);
        ScreenKit.settle(700);
        click(root(questions), "C");
        click(root(questions), "提交");
        ScreenKit.settle(100);

        // two questions are still open: 提交考试 only says so and sends nothing
        click(root(questions), "提交考试");
        assertTrue(said("你还有题未选择"));
        ScreenKit.settle(1000);
        // After a further second the question screen has still not finished, so nothing was handed
        // in.
        assertFalse(questions.isFinishing());
    }

    @Test
    public void sightSingingGoesThroughItsOwnFaceCheckAndIsHandedIn() {
        frontCamera();
        playableMedia();
        FaceRecActivity face = faceCheck();
        click(root(face), "开始识别");
        ActivityController<TestOnlineActivity> examScreen = Robolectric.buildActivity(TestOnlineActivity.class,
                ScreenKit.started(TestOnlineActivity.class)).setup();
        TestOnlineActivity exam = examScreen.get();
        TestOnlineShiChangActivity guide = tap(exam, "视唱", TestOnlineShiChangActivity.class);
        assertShows(root(guide), "简谱视唱", "五线谱视唱", "开始考试");
        // Sight-singing runs its own face check, FaceRecShiChangActivity, before the singing
        // screen opens.
        FaceRecShiChangActivity singFace = tap(guide, "开始考试", FaceRecShiChangActivity.class);
        TestShiChangStartActivity sing = tap(singFace, "开始识别", TestShiChangStartActivity.class);
        ScreenKit.settle(500);
        assertShows(root(sing), "提交");

        // the opening, the 30 s countdown and the cue play; then she sings and hands the recording in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        click(root(sing), "提交");
        waitFor(sing::isFinishing);
        assertTrue(said("提交成功！"));
        examScreen.pause().resume();
        // tv_sc holds the sight-singing part's status, the counterpart of tv_yl for theory.
        waitFor(() -> "已考试".contentEquals(((TextView) root(exam).findViewById(R.id.tv_sc)).getText()));
    }

    @Test
    public void aNewUserSignsUpOnlineAndEntersTheExam() {
        frontCamera();
        // The new student is registered before the exam tab opens, so everything below runs as
        // her.
        ScreenKit.registerStudent("13900000321", "阿青");
        com.ixvera.musicpalace.MainActivity tab = examTab();
        com.ixvera.musicpalace.ui.DynamicDetailsActivity details = tap(tab, "2024年春季音乐统考模拟考试", com.ixvera.musicpalace.ui.DynamicDetailsActivity.class);
        // The detail's web view must have received its data before the buttons are pressed;
        // getLastLoadDataWithBaseURL stays null until then.
        waitFor(() -> shadowOf((android.webkit.WebView) details.findViewById(R.id.web_view_detail)).getLastLoadDataWithBaseURL() != null);
        // 线上考试 picks the online form of the exam before 立即报名.
        click(root(details), "线上考试");
        com.ixvera.musicpalace.ui.InputSignUpActivity signUp = tap(details, "立即报名", com.ixvera.musicpalace.ui.InputSignUpActivity.class);
        shows(signUp, "音乐教育方向报名费：300元");
        View form = root(signUp);
        // typed and ids run in parallel: typed[i] goes into the field ids[i], so both arrays must
        // keep the same length and order.
        String[] typed = {"林青青", "苏州第五中学", "《送别》", "李叔同", "《茉莉花》", "江苏民歌", "《春江花月夜》", "古曲", "《梦幻曲》", "舒曼"};
        int[] ids = {R.id.ed_signup_name, R.id.ed_signup_school_name, R.id.ed_signup_no_one, R.id.ed_signup_name_no_one, R.id.ed_signup_no_two,
                R.id.ed_signup_name_no_two, R.id.ed_signup_no_one1, R.id.ed_signup_name_no_one1, R.id.ed_signup_no_two1, R.id.ed_signup_name_no_two1};
        // The second block's instrument is picked before its fields are filled.
        click(form.findViewById(R.id.layout_vocal1), "钢琴");
        for (int i = 0; i < ids.length; i++) {
            ((android.widget.EditText) form.findViewById(ids[i])).setText(typed[i]);
        }
        click(form, "确认报名");
        // The confirmation popup's 确认提交 sends the sign-up.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "确认提交");

        // her ticket is of the online exam, in its time, and opens the exam with her name and card
        TicketListNewActivity list = tap(tab, "准考证", TicketListNewActivity.class);
        shows(list, "2024年春季音乐统考模拟考试");
        TicketDownloadNewActivity ticket = tap(list, "2024年春季音乐统考模拟考试", TicketDownloadNewActivity.class);
        shows(ticket, "林青青");
        // Her ticket leads through the same face check to the exam screen.
        click(root(tap(ticket, "进入线上考试", FaceRecActivity.class)), "开始识别");
        TestOnlineActivity exam = Robolectric.buildActivity(TestOnlineActivity.class, ScreenKit.started(TestOnlineActivity.class)).setup().get();
        shows(exam, "林青青");
        // The exam screen carries the ticket number her sign-up was given.
        assertShows(root(exam), "2024年春季音乐统考模拟考试\n线上考试", "ZK2015008", "音乐教育-声乐", "未考试");
    }

    @Test
    public void withoutACameraTheExamStaysClosed() {
        // frontCamera() is not called, so the shadow camera list stays empty.
        FaceRecActivity face = faceCheck();
        click(root(face), "开始识别");
        assertTrue(said("未检测到摄像头，无法进行人脸识别"));
        // No screen is started after the failed check.
        assertNull(shadowOf(face).getNextStartedActivity());
    }
}
