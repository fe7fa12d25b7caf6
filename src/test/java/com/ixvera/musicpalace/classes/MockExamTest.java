/*
 * Exercises a class's mock exams as teacher 10002. Each test starts on the class page held in
 * page, and exams() opens the mock exam list from it. The tests create an exam through its title,
 * cover and member steps, delete the teacher's own exam by long press, compare the sign-ups and
 * ranking of two exams, and page through the official exams.
 */
package com.ixvera.musicpalace.classes;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.inRow;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.pullUp;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.settle;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.mine.MineKit;
import com.ixvera.musicpalace.second.exam.RankingSignUpActivity;
import com.ixvera.musicpalace.second.myclass.activity.ClassSignUpListActivity;
import com.ixvera.musicpalace.second.myclass.activity.CreateExamActivity;
import com.ixvera.musicpalace.second.myclass.activity.MockExamActivity;
import com.ixvera.musicpalace.second.myclass.activity.MockExamNewActivity;
import com.ixvera.musicpalace.second.myclass.activity.SelectMemberActivity;
import com.ixvera.musicpalace.ui.TestResultsNewActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;

/** A class's mock exams (its chat's class page): create one with its students, delete one's own, sign-ups. */
public class MockExamTest extends ClassKit {

    /**
     * Set before each test and set again after any change of user, because exams() always clicks
     * through this page.
     */
    private View page;

    @Before
    public void reset() {
        signIn(10002, 1);
        page = classPage();
    }

    private View exams() {
        click(page, "模拟考试");
        return root(next(MockExamActivity.class));
    }

    @Test
    public void createExamWithMembers() {
        signIn(10003, 2);
        MineKit.rename("小周"); // the list shows a student's name as it is now
        signIn(10002, 1);
        // The page is fetched again after signing back in, so exams() works from a class page
        // opened in the teacher's session.
        page = classPage();
        click(exams(), "自建考试");
        CreateExamActivity create = next(CreateExamActivity.class);
        ((EditText) create.findViewById(R.id.edt_title)).setText("期中视唱模拟考");
        // Going on without a cover is rejected; the cover is picked and the exam type chosen
        // before the second try.
        click(root(create), "下一步");
        toast("请上传封面");
        create.findViewById(R.id.iv_photo).performClick();
        pick("cover.png");
        click(root(create), "专业考试");
        settle(800);
        click(root(create), "下一步");

        SelectMemberActivity select = next(SelectMemberActivity.class);
        View members = root(select);
        see(members, "小周");
        // Confirming with no one selected is refused; "全选" selects everyone and its label turns
        // into "全不选".
        click(members, "确定");
        toast("请选择参加考试的人员");
        click(members, "全选");
        see(members, "全不选");
        click(members, "确定");
        toast("创建成功");
        // Both the member screen and the create screen must close before the new exam is looked
        // for in a freshly opened list.
        waitFor(() -> select.isFinishing() && create.isFinishing());
        see(exams(), "期中视唱模拟考");
    }

    @Test
    public void deleteOwnExam() {
        View exams = exams();
        see(exams, "2024春季乐理模拟考");
        see(exams, "官方");
        // Only the teacher's own exam is long-pressed; the official one stays listed.
        longClick(exams, "钢琴一班视唱小测");
        clickInDialog("确定");
        toast("删除成功");
        // The test waits until the row is gone rather than checking once, since the list may
        // change after the toast shows.
        waitFor(() -> findText(exams, "钢琴一班视唱小测") == null);
    }

    /** Who signed up for the exam opened, and the ended exam's ranking from its results. */
    @Test
    public void signUpsDifferByExamAndTheEndedOneIsRanked() {
        View exams = exams();
        see(exams, "钢琴一班视唱小测");
        click(exams, "2024春季乐理模拟考");
        View ended = root(next(ClassSignUpListActivity.class));
        see(ended, "学生报名情况");
        see(ended, "李晓雯");
        assertEquals("已报名", signUp(ended, "李晓雯"));
        assertEquals("未报名", signUp(ended, "用户0003"));
        // her membership's end as her account holds it (vipover_time), which her own pages count down to
        assertEquals("会员到期时间：" + new SimpleDateFormat("yyyy-MM-dd").format(new Date(1893427200_000L)),
                ((TextView) inRow(ended, "李晓雯", R.id.tv_overdue_time)).getText().toString());
        click(ended, "查看排名");
        View ranking = root(next(RankingSignUpActivity.class));
        see(ranking, "李晓雯");
        see(ranking, "598");
        click(ranking, "李晓雯");
        see(root(next(TestResultsNewActivity.class)), "598");

        click(exams, "钢琴一班视唱小测");
        View quiz = root(next(ClassSignUpListActivity.class));
        see(quiz, "李晓雯");
        assertEquals("未报名", signUp(quiz, "李晓雯"));
        assertEquals("已报名", signUp(quiz, "用户0003"));
    }

    /**
     * Reads the sign-up label in the student's own row, which is "已报名" or "未报名" in these tests.
     */
    private static String signUp(View list, String student) {
        return ((TextView) inRow(list, student, R.id.tv_record)).getText().toString();
    }

    @Test
    public void rankingWaitsForTheResults() {
        click(exams(), "钢琴一班视唱小测");
        click(root(next(ClassSignUpListActivity.class)), "查看排名");
        // The quiz has no published results, so asking for its ranking only shows this toast.
        toast("成绩未公布");
    }

    @Test
    public void loadingMoreOfficialMockExamsKeepsTheFirstPage() {
        click(page, "统考模拟考试");
        MockExamNewActivity official = next(MockExamNewActivity.class);
        see(root(official), "2024年春季音乐统考模拟考试");
        // After the pull loads the next page, the first page's exam is still shown next to the
        // 2023 one, so loading more adds to the list and does not replace it.
        pullUp(official.findViewById(R.id.stf_layout));
        see(root(official), "2024年春季音乐统考模拟考试");
        see(root(official), "2023年冬季音乐统考模拟考试");
    }

    @Test
    public void officialMockExamsLeadToTheClassSignUps() {
        click(page, "统考模拟考试");
        click(root(next(MockExamNewActivity.class)), "2024年春季音乐统考模拟考试");
        see(root(next(ClassSignUpListActivity.class)), "已报名");
    }
}
