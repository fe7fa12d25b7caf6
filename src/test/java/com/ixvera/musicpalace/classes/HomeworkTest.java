package com.ixvera.musicpalace.classes;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.inRow;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.see;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.second.myclass.activity.WorkCenterNewActivity;
import com.ixvera.musicpalace.ui.ClassWorkCompleteListActivity;
import com.ixvera.musicpalace.ui.ClassWorkDetailListActivity;
import com.ixvera.musicpalace.ui.ShiChangDetailsStudentScoreActivity;
import com.ixvera.musicpalace.ui.ShiChangDetailsTeacherScoreActivity;

import org.junit.Before;
import org.junit.Test;

/** Jobs 5 and 6: who handed in a day's sight-singing homework, liked and commented on; the teacher scores it, the student sees it. */
public class HomeworkTest extends ClassKit {

    @Before
    public void reset() {
        signIn(10002, 1);
        grantPermissions();
    }

    /** The class's sight-singing homework of 2024-03-04, from its chat's class page and homework centre. */
    private static View singing() {
        click(classPage(), "作业中心");
        View center = root(next(WorkCenterNewActivity.class));
        see(center, "2024-05-02");
        ((RecyclerView) center.findViewById(R.id.rlv_work)).scrollToPosition(2); // its third day, after two of May
        see(center, "2024-03-04");
        click(inRow(center, "2024-03-04", R.id.rlv_content), "视唱作业");
        return root(next(ClassWorkDetailListActivity.class));
    }

    @Test
    public void completionByDayAndType() {
        View detail = singing();
        see(detail, "1人完成学习");
        see(detail, "共完成2条作业");
        see(detail, "初级视唱（一）第1条");
        see(detail, "92分");

        click(detail, "1人未完成");
        View missing = root(next(ClassWorkCompleteListActivity.class));
        see(missing, "共1人未完成");
        see(missing, "用户0003");
    }

    @Test
    public void likeAndCommentShowOnReopening() {
        View detail = singing();
        click(detail, "··");
        click(detail, "点赞");
        see(detail, "取消");
        click(detail, "评论");
        comment("交得很及时");
        see(detail, "王建国：交得很及时");

        View reopened = singing();
        see(reopened, "王建国");
        see(reopened, "王建国：交得很及时");
    }

    @Test
    public void teacherScoresAndStudentSeesTheScore() {
        click(singing(), "初级视唱（一）第2条");
        ShiChangDetailsTeacherScoreActivity teacher = next(ShiChangDetailsTeacherScoreActivity.class);
        see(root(teacher), "初级视唱（一） 第2条");
        click(root(teacher), "提交评分");
        toast("请输入得分或录制您的评语");
        ((EditText) teacher.findViewById(R.id.et_score)).setText("90");
        click(root(teacher), "提交评分");
        toast("提交成功");

        signIn(10001, 2);
        click(singing(), "初级视唱（一）第2条");
        see(root(next(ShiChangDetailsStudentScoreActivity.class)), "90");
    }

    @Test
    public void aReviewedWorkIsNotScoredTwice() {
        click(singing(), "初级视唱（一）第1条");
        ShiChangDetailsTeacherScoreActivity teacher = next(ShiChangDetailsTeacherScoreActivity.class);
        see(root(teacher), "初级视唱（一） 第1条");
        ((EditText) teacher.findViewById(R.id.et_score)).setText("80");
        click(root(teacher), "提交评分");
        toast("老师已点评");
    }
}
