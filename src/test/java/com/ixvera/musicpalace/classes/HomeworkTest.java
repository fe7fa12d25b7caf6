package com.ixvera.musicpalace.classes;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.see;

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

/** Jobs 5 and 6: who handed in a day's sight-singing homework; the teacher scores it, the student sees it. */
public class HomeworkTest extends ClassKit {

    @Before
    public void reset() {
        signIn(10002, 1);
        grantPermissions();
    }

    /** The class's sight-singing homework of the day, from its chat's class page and homework centre. */
    private static View singing() {
        click(classPage(), "作业中心");
        click(root(next(WorkCenterNewActivity.class)), "视唱作业");
        return root(next(ClassWorkDetailListActivity.class));
    }

    @Test
    public void completionByDayAndType() {
        View detail = singing();
        see(detail, "1人完成学习");
        see(detail, "共完成2条作业");
        see(detail, "第1条《小星星》");
        see(detail, "92分");

        click(detail, "1人未完成");
        View missing = root(next(ClassWorkCompleteListActivity.class));
        see(missing, "共1人未完成");
        see(missing, "用户0003");
    }

    @Test
    public void teacherScoresAndStudentSeesTheScore() {
        click(singing(), "第2条《欢乐颂》");
        ShiChangDetailsTeacherScoreActivity teacher = next(ShiChangDetailsTeacherScoreActivity.class);
        see(root(teacher), "第2条 《欢乐颂》");
        click(root(teacher), "提交评分");
        toast("请输入得分或录制您的评语");
        ((EditText) teacher.findViewById(R.id.et_score)).setText("90");
        click(root(teacher), "提交评分");
        toast("提交成功");

        signIn(10001, 2);
        click(singing(), "第2条《欢乐颂》");
        see(root(next(ShiChangDetailsStudentScoreActivity.class)), "90");
    }

    @Test
    public void aReviewedWorkIsNotScoredTwice() {
        click(singing(), "第1条《小星星》");
        ShiChangDetailsTeacherScoreActivity teacher = next(ShiChangDetailsTeacherScoreActivity.class);
        see(root(teacher), "第1条 《小星星》");
        ((EditText) teacher.findViewById(R.id.et_score)).setText("80");
        click(root(teacher), "提交评分");
        toast("老师已点评");
    }
}
