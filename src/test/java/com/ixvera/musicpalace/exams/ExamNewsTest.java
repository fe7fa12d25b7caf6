package com.ixvera.musicpalace.exams;

import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static org.junit.Assert.assertTrue;

import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.DynamicDetailsActivity;
import com.ixvera.musicpalace.ui.ExamDynamicListNewActivity;

import org.junit.Before;
import org.junit.Test;

/** The exam list behind the exam tab's "更多", an exam's details. */
public class ExamNewsTest extends ExamKit {

    @Before
    public void setUp() {
        signIn(10003, 2); // a student without a sign-up for the open exam
    }

    @Test
    public void examListOpensTheExamDetails() {
        MainActivity tab = examTab();
        ExamDynamicListNewActivity news = tap(tab, "更多", ExamDynamicListNewActivity.class);
        shows(news, "2023年冬季音乐统考模拟考试");
        assertShows(root(news), "考试动态", "2024年春季音乐统考模拟考试", "报名中", "已结束", "点击量：128");

        DynamicDetailsActivity details = tap(news, "2024年春季音乐统考模拟考试", DynamicDetailsActivity.class);
        shows(details, "立即报名");
        assertShows(root(details), "考生每场考试只能报名一次，请仔细阅读！", "线下考试", "线上考试");

        // the opening counts: the list shows one more click
        shows(tap(tab, "更多", ExamDynamicListNewActivity.class), "点击量：129");
    }

    @Test
    public void endedExamHidesTheSignUpBar() {
        DynamicDetailsActivity details = tap(examTab(), "2023年冬季音乐统考模拟考试", DynamicDetailsActivity.class);
        ScreenKit.settle(1000);
        assertTrue(!texts(root(details)).contains("立即报名"));
    }
}
