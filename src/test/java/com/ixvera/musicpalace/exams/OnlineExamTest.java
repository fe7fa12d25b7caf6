package com.ixvera.musicpalace.exams;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;

import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.FaceRecActivity;
import com.ixvera.musicpalace.ui.FaceRecShiChangActivity;
import com.ixvera.musicpalace.ui.TestOnlineActivity;
import com.ixvera.musicpalace.ui.TestOnlineShiChangActivity;
import com.ixvera.musicpalace.ui.TestShiChangStartActivity;
import com.ixvera.musicpalace.ui.TestOnlineYueliTipActivity;
import com.ixvera.musicpalace.ui.TestOnlineYuliListActivity;
import com.ixvera.musicpalace.ui.TicketDownloadNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

/** Job 5: from the ticket through the face check into the online exam, then the theory quiz. */
public class OnlineExamTest extends ExamKit {

    @Before
    public void setUp() {
        signIn(10001, 2);
        grantAll();
    }

    private static void frontCamera() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
    }

    private static FaceRecActivity faceCheck() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketDownloadNewActivity.class).putExtra("signId", 5001).putExtra("id", "201");
        TicketDownloadNewActivity ticket = start(TicketDownloadNewActivity.class, intent);
        shows(ticket, "ZK2024040001");
        click(root(ticket), "进入线上考试");
        waitFor(() -> shadowOf(ticket).peekNextStartedActivity() != null);
        return next(FaceRecActivity.class);
    }

    @Test
    public void faceCheckOpensTheExamAndItsTheoryQuiz() {
        frontCamera();
        FaceRecActivity face = faceCheck();
        assertShows(root(face), "人脸识别", "开始识别");
        click(root(face), "开始识别");
        assertTrue(said("人脸识别通过"));

        TestOnlineActivity exam = next(TestOnlineActivity.class);
        assertShows(root(exam), "线上考试系统", "2024年春季音乐统考模拟考试\n线上考试", "李晓雯", "ZK2024040001",
                "音乐教育-声乐", "视唱", "乐理", "未考试");

        click(root(exam), "乐理");
        TestOnlineYueliTipActivity tip = next(TestOnlineYueliTipActivity.class);
        ScreenKit.settle(500);
        click(root(tip), "开始答题");
        TestOnlineYuliListActivity quiz = next(TestOnlineYuliListActivity.class);
        shows(quiz, "C大调音阶中第五级音是？");
        assertShows(root(quiz), "一、单项选择题", "二、判断题", "升F与降G是等音。");
    }

    @Test
    public void sightSingingGoesThroughItsOwnFaceCheck() {
        frontCamera();
        playableMedia();
        FaceRecActivity face = faceCheck();
        click(root(face), "开始识别");
        TestOnlineActivity exam = next(TestOnlineActivity.class);
        click(root(exam), "视唱");
        TestOnlineShiChangActivity guide = next(TestOnlineShiChangActivity.class);
        assertShows(root(guide), "简谱视唱", "五线谱视唱", "开始考试");
        click(root(guide), "开始考试");
        FaceRecShiChangActivity singFace = next(FaceRecShiChangActivity.class);
        click(root(singFace), "开始识别");
        TestShiChangStartActivity sing = next(TestShiChangStartActivity.class);
        ScreenKit.settle(500);
        assertShows(root(sing), "提交");
    }

    @Test
    public void withoutACameraTheExamStaysClosed() {
        FaceRecActivity face = faceCheck();
        click(root(face), "开始识别");
        assertTrue(said("未检测到摄像头，无法进行人脸识别"));
        assertNull(shadowOf(face).getNextStartedActivity());
    }
}
