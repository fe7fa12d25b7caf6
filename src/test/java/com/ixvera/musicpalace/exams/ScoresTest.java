package com.ixvera.musicpalace.exams;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ixvera.musicpalace.R;

import com.ixvera.musicpalace.ui.AchievementExamActivity;
import com.ixvera.musicpalace.second.myclass.activity.AddMemberActivity;
import com.ixvera.musicpalace.ui.QueryListNewActivity;
import com.ixvera.musicpalace.ui.RankingListActivity;
import com.ixvera.musicpalace.second.exam.RankingSignUpActivity;
import com.ixvera.musicpalace.ui.TestResultsNewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 6: score query, the exam's grade info, the transcript, the ranking, a teacher's look-up by phone. */
public class ScoresTest extends ExamKit {

    /** The exam tab's "成绩查询" shortcut, then the published winter exam. */
    private static Activity gradeInfo() {
        Activity list = start(QueryListNewActivity.class, new Intent(RuntimeEnvironment.getApplication(), QueryListNewActivity.class));
        shows(list, "2023年冬季音乐统考模拟考试");
        assertShows(root(list), "成绩查询", "已公布", "未公布");
        click(root(list), "2024年春季音乐统考模拟考试");
        org.junit.Assert.assertTrue(said("成绩未公布"));
        click(root(list), "2023年冬季音乐统考模拟考试");
        return next(AchievementExamActivity.class);
    }

    @Test
    public void studentReadsTranscriptAndRanking() {
        signIn(10001, 2);
        Activity grade = gradeInfo();
        assertShows(root(grade), "2023年冬季音乐统考模拟考试", "我的成绩及详情", "成绩排名");

        click(root(grade), "我的成绩及详情");
        Activity transcript = next(TestResultsNewActivity.class);
        shows(transcript, "ZK2023120001");
        assertShows(root(transcript), "音乐教育成绩单", "李晓雯", "音乐教育方向  主项  声乐", "612", "185", "132", "视唱音频", "声乐音频",
                "评语1：音准稳定，气息控制较好。\n评语2：高音区略显紧张，注意放松。", "院校匹配");

        click(root(grade), "成绩排名");
        Activity ranking = next(RankingListActivity.class);
        shows(ranking, "周雨欣");
        assertShows(root(ranking), "孙浩然", "李晓雯", "名次", "总分", "~ 考试仅展示前3名考生成绩 ~");
        click(root(ranking), "周雨欣");
        next(TestResultsNewActivity.class);
    }

    @Test
    public void rankingRowsOpenTranscriptsOnlyForMembers() {
        signIn(10003, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RankingListActivity.class).putExtra("id", 202).putExtra("title", "2023年冬季音乐统考模拟考试");
        Activity ranking = start(RankingListActivity.class, intent);
        shows(ranking, "周雨欣");
        click(root(ranking), "周雨欣");
        assertNull(shadowOf(ranking).getNextStartedActivity());
    }

    @Test
    public void teacherLooksUpAStudentByPhone() {
        signIn(10002, 1);
        Activity grade = gradeInfo();
        click(root(grade), "我的学生成绩及详情");
        Activity students = next(RankingSignUpActivity.class);
        shows(students, "周雨欣");

        Activity lookup = start(AddMemberActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddMemberActivity.class).putExtra("id", 202));
        ((EditText) root(lookup).findViewById(R.id.edt_search)).setText("1380000000");
        click(root(lookup), "查询");
        org.junit.Assert.assertTrue(said("请输入正确的手机号"));
        ((EditText) root(lookup).findViewById(R.id.edt_search)).setText("13800000004");
        click(root(lookup), "查询");
        Activity transcript = next(TestResultsNewActivity.class);
        shows(transcript, "张雨桐");
        assertShows(root(transcript), "音乐表演成绩单", "音乐表演方向  器乐", "241");
    }
}
