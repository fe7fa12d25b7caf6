package com.ixvera.musicpalace.exams;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.DynamicDetailsActivity;
import com.ixvera.musicpalace.ui.ExamDynamicListActivity;
import com.ixvera.musicpalace.ui.ExamDynamicListNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Jobs 8 and 2: the exam list behind the tab's "更多", an exam's details; the examiner's session picker. */
public class ExamNewsTest extends ExamKit {

    @Before
    public void setUp() {
        signIn(10001, 2);
    }

    private static Intent list(Class<?> screen, boolean teacher) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("isTeacher", teacher);
    }

    @Test
    public void examListOpensTheExamDetails() {
        ExamDynamicListNewActivity.mlistener = null;
        ExamDynamicListNewActivity news = start(ExamDynamicListNewActivity.class, list(ExamDynamicListNewActivity.class, false));
        shows(news, "2023年冬季音乐统考模拟考试");
        assertShows(root(news), "考试动态", "2024年春季音乐统考模拟考试", "报名中", "已结束", "点击量：128");

        click(root(news), "2024年春季音乐统考模拟考试");
        DynamicDetailsActivity details = next(DynamicDetailsActivity.class);
        shows(details, "立即报名");
        assertShows(root(details), "考生每场考试只能报名一次，请仔细阅读！", "线下考试", "线上考试");
    }

    @Test
    public void endedExamHidesTheSignUpBar() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailsActivity.class).putExtra("id", 202).putExtra("status", 2);
        DynamicDetailsActivity details = start(DynamicDetailsActivity.class, intent);
        ScreenKit.settle(1000);
        assertTrue(!texts(root(details)).contains("立即报名"));
    }

    @Test
    public void sessionPickerHandsTheSessionBack() {
        int[] picked = new int[1];
        ExamDynamicListActivity.mlistener = (id, name) -> picked[0] = id;
        ExamDynamicListActivity sessions = start(ExamDynamicListActivity.class, list(ExamDynamicListActivity.class, true));
        shows(sessions, "2023年冬季音乐统考模拟考试");
        assertShows(root(sessions), "选择考试场次");
        click(root(sessions), "2023年冬季音乐统考模拟考试");
        assertEquals(202, picked[0]);
        assertTrue(sessions.isFinishing());
        ExamDynamicListActivity.mlistener = null;
    }
}
