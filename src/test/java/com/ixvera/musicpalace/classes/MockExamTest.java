package com.ixvera.musicpalace.classes;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.second.myclass.activity.ClassSignUpListActivity;
import com.ixvera.musicpalace.second.myclass.activity.CreateExamActivity;
import com.ixvera.musicpalace.second.myclass.activity.MockExamActivity;
import com.ixvera.musicpalace.second.myclass.activity.MockExamNewActivity;
import com.ixvera.musicpalace.second.myclass.activity.SelectMemberActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 7: a class's mock exams: list, delete one's own, sign-ups; build one with the students who sit it. */
public class MockExamTest extends ClassKit {

    @Before
    public void reset() {
        signIn(10002, 1);
    }

    @Test
    public void createExamWithMembers() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateExamActivity.class);
        CreateExamActivity create = open(intent.putExtra("groupId", "group-1"));
        ((EditText) create.findViewById(R.id.edt_title)).setText("期中视唱模拟考");
        click(root(create), "下一步");
        toast("请上传封面");
        create.findViewById(R.id.iv_photo).performClick();
        pick("cover.png");
        click(root(create), "专业考试");
        ScreenKit.settle(800);
        click(root(create), "下一步");

        SelectMemberActivity select = next(SelectMemberActivity.class);
        View members = root(select);
        see(members, "用户0003");
        click(members, "确定");
        toast("请选择参加考试的人员");
        click(members, "全选");
        see(members, "全不选");
        click(members, "确定");
        toast("创建成功");
        waitFor(() -> select.isFinishing() && create.isFinishing());
    }

    @Test
    public void listDeleteAndSignUps() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MockExamActivity.class);
        View exams = root(open(intent.putExtra("groupId", "group-1")));
        see(exams, "2024春季乐理模拟考");
        see(exams, "官方");
        longClick(exams, "钢琴一班视唱小测");
        clickInDialog("确定");
        toast("删除成功");
        waitFor(() -> findText(exams, "钢琴一班视唱小测") == null);

        click(exams, "2024春季乐理模拟考");
        View signUps = root(next(ClassSignUpListActivity.class));
        see(signUps, "学生报名情况");
        see(signUps, "已报名");
        see(signUps, "未报名");
    }

    @Test
    public void officialMockExamsLeadToTheClassSignUps() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MockExamNewActivity.class);
        click(root(open(intent.putExtra("groupId", "group-1"))), "2024年春季音乐统考模拟考试");
        see(root(next(ClassSignUpListActivity.class)), "已报名");
    }

    @Test
    public void rankingWaitsForTheResults() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassSignUpListActivity.class)
                .putExtra("groupId", "group-1").putExtra("examId", "2").putExtra("title", "钢琴一班视唱小测")
                .putExtra("isOpen", "0");
        click(root(open(intent)), "查看排名");
        toast("成绩未公布");
    }
}
