/*
 * Drives the class's sight-singing homework through its screens. Each test starts as user 10002
 * with permissions granted. Most tests reach the same list through singing(): class page, homework
 * centre, the 2024-03-04 day, then that day's sight-singing entry. The tests check the completion
 * counts and the list of who is missing, a like and a comment that survive reopening, a score the
 * teacher gives and the student then reads, the refusal to score an item that was already
 * reviewed, and a student handing in an item the teacher published as a card in the class chat.
 * Tests that call signIn again partway through see the later screens as that account.
 */
package com.ixvera.musicpalace.classes;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.clickRow;
import static com.ixvera.musicpalace.home.ScreenKit.inRow;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.settle;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.im.ImKit;
import com.ixvera.musicpalace.second.myclass.activity.WorkCenterNewActivity;
import com.ixvera.musicpalace.ui.ClassWorkCompleteListActivity;
import com.ixvera.musicpalace.ui.ClassWorkDetailListActivity;
import com.ixvera.musicpalace.ui.HomeSightSingingExamNewActivity;
import com.ixvera.musicpalace.ui.HomeSightSingingListNewActivity;
import com.ixvera.musicpalace.ui.HomeSightSingingNewActivity;
import com.ixvera.musicpalace.ui.MyJobActivity;
import com.ixvera.musicpalace.ui.ShareClassGroupListActivity;
import com.ixvera.musicpalace.ui.ShiChangDetailsNewActivity;
import com.ixvera.musicpalace.ui.ShiChangDetailsStudentScoreActivity;
import com.ixvera.musicpalace.ui.ShiChangDetailsTeacherScoreActivity;
import com.ixvera.musicpalace.vocal.VocalKit;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A sight-singing item published to the class and handed in from its chat card; who handed in a day's sight-singing homework, liked and commented on; the teacher scores it, the student sees it. */
public class HomeworkTest extends ClassKit {

    /**
     * Runs before each test, so every test begins as user 10002 with permissions already granted;
     * any test that needs another account switches inside its own body.
     */
    @Before
    public void reset() {
        signIn(10002, 1);
        grantPermissions();
    }

    /** The class's sight-singing homework of 2024-03-04, from its chat's class page and homework centre. */
    private static View singing() {
        click(classPage(), "作业中心");
        View center = root(next(WorkCenterNewActivity.class));
        // Seeing a May day first shows the list has loaded before it is scrolled; a scroll issued
        // on an empty list would have no row to reach.
        see(center, "2024-05-02");
        ((RecyclerView) center.findViewById(R.id.rlv_work)).scrollToPosition(2); // its third day, after two of May
        see(center, "2024-03-04");
        // inRow keeps the click inside the 2024-03-04 row's own content list, so a "视唱作业" entry
        // under another day cannot be picked instead.
        click(inRow(center, "2024-03-04", R.id.rlv_content), "视唱作业");
        return root(next(ClassWorkDetailListActivity.class));
    }

    @Test
    public void completionByDayAndType() {
        View detail = singing();
        // One student handed in two items between them, and the single student counted as missing
        // is 用户0003.
        see(detail, "1人完成学习");
        see(detail, "共完成2条作业");
        see(detail, "李晓雯");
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
        // "··" opens the row's action menu; after the like, the same menu offers "取消", which shows
        // the like was recorded.
        click(detail, "··");
        click(detail, "点赞");
        see(detail, "取消");
        click(detail, "评论");
        comment("交得很及时");
        see(detail, "王建国：交得很及时");

        // singing() builds a fresh detail screen, so the like and comment seen here come from
        // stored data and not from the earlier screen's state.
        View reopened = singing();
        see(reopened, "王建国");
        see(reopened, "王建国：交得很及时");
    }

    @Test
    public void teacherScoresAndStudentSeesTheScore() {
        click(singing(), "初级视唱（一）第2条");
        ShiChangDetailsTeacherScoreActivity teacher = next(ShiChangDetailsTeacherScoreActivity.class);
        see(root(teacher), "初级视唱（一） 第2条");
        // Submitting with neither a score nor a recorded comment is rejected before any score is
        // typed.
        click(root(teacher), "提交评分");
        toast("请输入得分或录制您的评语");
        ((EditText) teacher.findViewById(R.id.et_score)).setText("90");
        click(root(teacher), "提交评分");
        toast("提交成功");

        // Switching to user 10001 and opening the same item shows the 90 the teacher just gave on
        // the student's score screen.
        signIn(10001, 2);
        click(singing(), "初级视唱（一）第2条");
        see(root(next(ShiChangDetailsStudentScoreActivity.class)), "90");
    }

    @Test
    public void aReviewedWorkIsNotScoredTwice() {
        // Item 1 already carries 92分 in the completion test, so a second score for it is refused
        // with "老师已点评".
        click(singing(), "初级视唱（一）第1条");
        ShiChangDetailsTeacherScoreActivity teacher = next(ShiChangDetailsTeacherScoreActivity.class);
        see(root(teacher), "初级视唱（一） 第1条");
        ((EditText) teacher.findViewById(R.id.et_score)).setText("80");
        click(root(teacher), "提交评分");
        toast("老师已点评");
    }

    @Test
    public void studentHandsInTheHomeworkCardOfTheClassChat() {
        click(root(Robolectric.buildActivity(HomeSightSingingNewActivity.class).setup().get()), "初级视唱");
        click(root(next(HomeSightSingingExamNewActivity.class)), "初级视唱（一）");
        View items = root(next(HomeSightSingingListNewActivity.class));
        click(items, "第2条");
        // item() returns the controller and not just the activity, so the test can pause the
        // screen later.
        ActivityController<ShiChangDetailsNewActivity> published = item();
        View item = root(published.get());
        see(item, "初级视唱（一） 第2条");
        click(item, "发布作业");
        click(root(next(ShareClassGroupListActivity.class)), "钢琴一班");
        see(root(next(TUIGroupChatActivity.class)), "初级视唱（一）-第2条");
        published.pause(); // behind the chat, it stops reporting the browsing

        ImKit.signIn(10001); // the same chat, which keeps the card
        VocalKit.microphone();
        View main = root(Robolectric.buildActivity(MainActivity.class).setup().get());
        click(main, "消息");
        click(main, "钢琴一班");
        View chat = root(next(TUIGroupChatActivity.class));
        see(chat, "初级视唱（一）-第2条");
        clickRow(chat, "初级视唱（一）-第2条", R.id.rl_root);
        ActivityController<ShiChangDetailsNewActivity> card = item();
        ShiChangDetailsNewActivity detail = card.get();
        see(root(detail), "初级视唱（一） 第2条");
        click(root(detail), "录制作业");
        // The timer text must read 00:02 to 00:09 before sll_lzzy is clicked again: "00:03"
        // matches the pattern, "00:01" and "00:10" do not, so the take lasts at least two seconds.
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_lz_text)).getText().toString().matches("00:0[2-9]"));
        detail.findViewById(R.id.sll_lzzy).performClick();
        settle(300);
        click(root(detail), "提交作业");
        // sll_lzzy turning disabled is the sign the hand-in has finished.
        waitFor(() -> !detail.findViewById(R.id.sll_lzzy).isEnabled());

        click(items, "我的作业");
        View jobs = root(next(MyJobActivity.class));
        // The work is listed under today's date in yyyy-MM-dd form, for example "2024-03-04 作业" if
        // the test ran on that day.
        see(jobs, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()) + " 作业");
        see(jobs, "第2条");
        card.pause(); // left, it stops reporting the browsing
    }
}
