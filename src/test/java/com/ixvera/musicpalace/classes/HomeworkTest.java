package com.ixvera.musicpalace.classes;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.see;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.second.myclass.activity.WorkCenterNewActivity;
import com.ixvera.musicpalace.ui.ClassWorkCompleteListActivity;
import com.ixvera.musicpalace.ui.ClassWorkDetailListActivity;
import com.ixvera.musicpalace.ui.ShiChangDetailsStudentScoreActivity;
import com.ixvera.musicpalace.ui.ShiChangDetailsTeacherScoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Jobs 5 and 6: who handed in a day's sight-singing homework; the teacher scores it, the student sees it. */
public class HomeworkTest extends ClassKit {

    @Before
    public void reset() {
        signIn(10002, 1);
    }

    @Test
    public void completionByDayAndType() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkCenterNewActivity.class);
        click(root(open(intent.putExtra("groupId", "group-1"))), "视唱作业");
        View detail = root(next(ClassWorkDetailListActivity.class));
        see(detail, "1人完成学习");
        see(detail, "共完成2条作业");
        see(detail, "第1条《小星星》");
        see(detail, "92分");

        click(detail, "1人未完成");
        View missing = root(next(ClassWorkCompleteListActivity.class));
        see(missing, "共1人未完成");
        see(missing, "用户0003");
    }

    /** The extras that the work list's route to the scoring screens carries. */
    private static Intent work(Class<?> screen, int id) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("EXTRA_KEY_EID", id)
                .putExtra("strTitle", "第" + id + "条").putExtra("group_id", "1");
    }

    @Test
    public void teacherScoresAndStudentSeesTheScore() {
        ShiChangDetailsTeacherScoreActivity teacher = open(work(ShiChangDetailsTeacherScoreActivity.class, 2));
        see(root(teacher), "第2条 《欢乐颂》");
        click(root(teacher), "提交评分");
        toast("请输入得分或录制您的评语");
        ((EditText) teacher.findViewById(R.id.et_score)).setText("90");
        click(root(teacher), "提交评分");
        toast("提交成功");

        signIn(10001, 2);
        View student = root(open(work(ShiChangDetailsStudentScoreActivity.class, 2)));
        see(student, "90");
    }

    @Test
    public void aReviewedWorkIsNotScoredTwice() {
        ShiChangDetailsTeacherScoreActivity teacher = open(work(ShiChangDetailsTeacherScoreActivity.class, 1));
        see(root(teacher), "第1条 《小星星》");
        ((EditText) teacher.findViewById(R.id.et_score)).setText("80");
        click(root(teacher), "提交评分");
        toast("老师已点评");
    }
}
