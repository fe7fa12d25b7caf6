package com.ixvera.musicpalace.exams;

import static com.ixvera.musicpalace.exams.ExamKit.next;
import static com.ixvera.musicpalace.exams.ExamKit.root;
import static com.ixvera.musicpalace.exams.ExamKit.shows;
import static com.ixvera.musicpalace.home.ScreenKit.click;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ixvera.musicpalace.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** Job 6: score query, the exam's grade info, the transcript, the ranking, a teacher's look-up by phone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = ExamKit.TALL)
public class ScoresTest {

    private static final String UI = "com.ixvera.musicpalace.ui.";

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void setUp() {
        StubServer.reset();
    }

    @After
    public void tearDown() {
        ExamKit.closeTips();
    }

    /** The exam tab's "成绩查询" shortcut, then the published winter exam. */
    private static Activity gradeInfo() {
        Class<Activity> query = ExamKit.inBuild(UI + "QueryListNewActivity");
        Activity list = ExamKit.start(query, new Intent(RuntimeEnvironment.getApplication(), query));
        shows(list, "2023年冬季音乐统考模拟考试");
        ExamKit.assertShows(root(list), "成绩查询", "已公布", "未公布");
        click(root(list), "2024年春季音乐统考模拟考试");
        ExamKit.said("成绩未公布");
        click(root(list), "2023年冬季音乐统考模拟考试");
        return next(list, ExamKit.inBuild(UI + "AchievementExamActivity"));
    }

    @Test
    public void studentReadsTranscriptAndRanking() {
        ExamKit.signIn(10001, 2);
        Activity grade = gradeInfo();
        ExamKit.assertShows(root(grade), "2023年冬季音乐统考模拟考试", "我的成绩及详情", "成绩排名");

        click(root(grade), "我的成绩及详情");
        Activity transcript = next(grade, ExamKit.inBuild(UI + "TestResultsNewActivity"));
        shows(transcript, "ZK2023120001");
        ExamKit.assertShows(root(transcript), "音乐教育成绩单", "李晓雯", "音乐教育方向  主项  声乐", "612", "185", "132", "视唱音频", "声乐音频",
                "评语1：音准稳定，气息控制较好。\n评语2：高音区略显紧张，注意放松。", "院校匹配");

        click(root(grade), "成绩排名");
        Activity ranking = next(grade, ExamKit.inBuild(UI + "RankingListActivity"));
        shows(ranking, "周雨欣");
        ExamKit.assertShows(root(ranking), "孙浩然", "李晓雯", "名次", "总分", "~ 考试仅展示前3名考生成绩 ~");
        click(root(ranking), "周雨欣");
        next(ranking, ExamKit.inBuild(UI + "TestResultsNewActivity"));
    }

    @Test
    public void rankingRowsOpenTranscriptsOnlyForMembers() {
        ExamKit.signIn(10003, 0);
        Class<Activity> rankingScreen = ExamKit.inBuild(UI + "RankingListActivity");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), rankingScreen).putExtra("id", 202).putExtra("title", "2023年冬季音乐统考模拟考试");
        Activity ranking = ExamKit.start(rankingScreen, intent);
        shows(ranking, "周雨欣");
        click(root(ranking), "周雨欣");
        assertNull(shadowOf(ranking).getNextStartedActivity());
    }

    @Test
    public void teacherLooksUpAStudentByPhone() {
        ExamKit.signIn(10002, 1);
        Activity grade = gradeInfo();
        click(root(grade), "我的学生成绩及详情");
        Activity students = next(grade, ExamKit.inBuild("com.ixvera.musicpalace.second.exam.RankingSignUpActivity"));
        shows(students, "周雨欣");

        Class<Activity> search = ExamKit.inBuild("com.ixvera.musicpalace.second.myclass.activity.AddMemberActivity");
        Activity lookup = ExamKit.start(search, new Intent(RuntimeEnvironment.getApplication(), search).putExtra("id", 202));
        ((EditText) root(lookup).findViewById(R.id.edt_search)).setText("1380000000");
        click(root(lookup), "查询");
        ExamKit.said("请输入正确的手机号");
        ((EditText) root(lookup).findViewById(R.id.edt_search)).setText("13800000004");
        click(root(lookup), "查询");
        Activity transcript = next(lookup, ExamKit.inBuild(UI + "TestResultsNewActivity"));
        shows(transcript, "张雨桐");
        ExamKit.assertShows(root(transcript), "音乐表演成绩单", "音乐表演方向  器乐", "241");
    }
}
