package com.ixvera.musicpalace.exams;

import static com.ixvera.musicpalace.exams.ExamKit.next;
import static com.ixvera.musicpalace.exams.ExamKit.root;
import static com.ixvera.musicpalace.exams.ExamKit.shows;
import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;

import com.ixvera.musicpalace.ui.FaceRecActivity;
import com.ixvera.musicpalace.ui.FaceRecShiChangActivity;
import com.ixvera.musicpalace.ui.TestOnlineActivity;
import com.ixvera.musicpalace.ui.TestOnlineShiChangActivity;
import com.ixvera.musicpalace.ui.TestShiChangStartActivity;
import com.ixvera.musicpalace.ui.TestOnlineYueliTipActivity;
import com.ixvera.musicpalace.ui.TestOnlineYuliListActivity;
import com.ixvera.musicpalace.ui.TicketDownloadNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;


import stubserver.StubServer;

/** Job 5: from the ticket through the face check into the online exam, then the theory quiz. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = ExamKit.TALL)
public class OnlineExamTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void setUp() {
        StubServer.reset();
        ExamKit.signIn(10001, 2);
        ExamKit.grantAll();
    }

    @After
    public void tearDown() {
        ExamKit.closeTips();
    }

    private static void frontCamera() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
    }

    private static FaceRecActivity faceCheck() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketDownloadNewActivity.class).putExtra("signId", 5001).putExtra("id", "201");
        TicketDownloadNewActivity ticket = ExamKit.start(TicketDownloadNewActivity.class, intent);
        shows(ticket, "ZK2024040001");
        click(root(ticket), "进入线上考试");
        waitFor(() -> shadowOf(ticket).peekNextStartedActivity() != null);
        return next(ticket, FaceRecActivity.class);
    }

    @Test
    public void faceCheckOpensTheExamAndItsTheoryQuiz() {
        frontCamera();
        FaceRecActivity face = faceCheck();
        ExamKit.assertShows(root(face), "人脸识别", "开始识别");
        click(root(face), "开始识别");
        assertTrue(ExamKit.said("人脸识别通过"));

        TestOnlineActivity exam = next(face, TestOnlineActivity.class);
        ExamKit.assertShows(root(exam), "线上考试系统", "2024年春季音乐统考模拟考试\n线上考试", "李晓雯", "ZK2024040001",
                "音乐教育-声乐", "视唱", "乐理", "未考试");

        click(root(exam), "乐理");
        TestOnlineYueliTipActivity tip = next(exam, TestOnlineYueliTipActivity.class);
        ExamKit.idle(500);
        click(root(tip), "开始答题");
        TestOnlineYuliListActivity quiz = next(tip, TestOnlineYuliListActivity.class);
        shows(quiz, "C大调音阶中第五级音是？");
        ExamKit.assertShows(root(quiz), "一、单项选择题", "二、判断题", "升F与降G是等音。");
    }

    @Test
    public void sightSingingGoesThroughItsOwnFaceCheck() {
        frontCamera();
        ExamKit.playableMedia();
        FaceRecActivity face = faceCheck();
        click(root(face), "开始识别");
        TestOnlineActivity exam = next(face, TestOnlineActivity.class);
        click(root(exam), "视唱");
        TestOnlineShiChangActivity guide = next(exam, TestOnlineShiChangActivity.class);
        ExamKit.assertShows(root(guide), "简谱视唱", "五线谱视唱", "开始考试");
        click(root(guide), "开始考试");
        FaceRecShiChangActivity singFace = next(guide, FaceRecShiChangActivity.class);
        click(root(singFace), "开始识别");
        TestShiChangStartActivity sing = next(singFace, TestShiChangStartActivity.class);
        ExamKit.idle(500);
        ExamKit.assertShows(root(sing), "提交");
    }

    @Test
    public void withoutACameraTheExamStaysClosed() {
        FaceRecActivity face = faceCheck();
        click(root(face), "开始识别");
        assertTrue(ExamKit.said("未检测到摄像头，无法进行人脸识别"));
        assertNull(shadowOf(face).getNextStartedActivity());
    }
}
