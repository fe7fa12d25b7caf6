/*
 * Exercises a school's comment list against the stub server. The list is opened the way the detail
 * page opens it, and the input screen is driven through the list's own buttons. comments() opens
 * school 11 and waits for its first comment; post() fills in and sends whichever input screen the
 * list started, then waits for it to close. Because each reopened list loads again from the
 * server, the main test can check that posts, replies and deletions were stored, not just drawn on
 * screen.
 */
package com.ixvera.musicpalace.aspiration;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.clickRow;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.inRow;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.shownPicture;
import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static com.ixvera.musicpalace.mine.MineKit.answer;
import static com.ixvera.musicpalace.mine.MineKit.dialogWith;
import static com.ixvera.musicpalace.mine.MineKit.mineTab;
import static com.ixvera.musicpalace.mine.MineKit.open;
import static com.ixvera.musicpalace.mine.MineKit.pickPicture;
import static com.ixvera.musicpalace.mine.MineKit.root;
import static com.ixvera.musicpalace.mine.MineKit.said;
import static com.ixvera.musicpalace.mine.MineKit.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.aspiration.AspirationSchoolCommentInputActivity;
import com.ixvera.musicpalace.ui.aspiration.AspirationSchoolCommentListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** A school's comments: the list with its replies, posting, replying and deleting. */
@Config(qualifiers = "w360dp-h2600dp")
public class AspirationSchoolCommentTest extends AspirationKit {

    /** The comments of 南京师范大学, as its detail page opens them, loaded. */
    private static AspirationSchoolCommentListActivity comments() {
        // Uses the same extras as the detail page: school id 11 and the school title shown at the
        // top.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AspirationSchoolCommentListActivity.class)
                .putExtra("EXTRA_KEY_CID", 11).putExtra("EXTRA_KEY_TITLE", "南京师范大学");
        AspirationSchoolCommentListActivity list = open(intent);
        // The list counts as loaded once its first comment is visible.
        see(root(list), "请问声乐专业每年招多少人？");
        return list;
    }

    /** Types into the comment screen the list opened and sends it; the screen closes. */
    private static void post(String text) {
        // Tapping the prompt or a reply button starts this input screen, so post must follow one
        // of those taps.
        AspirationSchoolCommentInputActivity input = next(AspirationSchoolCommentInputActivity.class);
        ((TextView) input.findViewById(R.id.et_content)).setText(text);
        click(root(input), "发布");
        // The input screen finishes only after a successful send. Waiting for that keeps the next
        // assertion from running ahead of the request.
        waitFor(input::isFinishing);
    }

    // 6
    @Test
    public void commentsShowWithTheirRepliesAndArePostedRepliedAndDeleted() {
        AspirationSchoolCommentListActivity list = comments();
        View root = root(list);
        List<String> shown = texts(root);
        assertTrue(shown.containsAll(Arrays.asList("南京师范大学", "王建国", "学校的音乐学专业很不错，琴房条件好。",
                "加油！", "明白了，准备报考。", "谢谢老师解答！", "回复:王建国", "展开更多回复")));
        // In the list, the question comment comes before the 琴房 comment.
        assertTrue(shown.indexOf("请问声乐专业每年招多少人？") < shown.indexOf("学校的音乐学专业很不错，琴房条件好。"));
        // This reply stays hidden until 展开更多回复 is tapped.
        assertNull(findText(root, "去年计划是20人左右。"));
        click(root, "展开更多回复");
        see(root, "去年计划是20人左右。");

        click(root, "说点什么吧…");
        post("南师的琴房开放时间是？");
        see(root, "南师的琴房开放时间是？");

        // Taps the reply button in the row that holds this reply, so the new reply targets its
        // author.
        clickRow(root, "谢谢老师解答！", R.id.tv_reply_btn);
        post("不客气");
        see(root, "不客气");
        // A freshly loaded list still shows the new comment and the reply, with the reply labelled
        // by its target's name, so both were stored on the server.
        AspirationSchoolCommentListActivity again = comments();
        assertTrue(texts(root(again)).containsAll(Arrays.asList("南师的琴房开放时间是？", "不客气", "回复:用户0003")));

        // Only the user's own comment has a visible delete icon.
        clickRow(root(again), "南师的琴房开放时间是？", R.id.iv_delete);
        answer(dialogWith("您确定删除吗？"), null, "确定");
        // The row disappears only after the confirmed delete request succeeds.
        waitFor(() -> findText(root(again), "南师的琴房开放时间是？") == null);
        // A fresh load confirms that the server no longer has the comment.
        assertFalse(texts(root(comments())).contains("南师的琴房开放时间是？"));
    }

    @Test
    public void aNewUsersFirstCommentOnASchoolReplacesTheEmptyNote() {
        // The posted comment below appears under this student's name, so the test relies on
        // registration leaving the new account signed in.
        ScreenKit.registerStudent("13922224444", "韩一舟");
        AspirationSchoolCommentListActivity list = open(new Intent(RuntimeEnvironment.getApplication(), AspirationSchoolCommentListActivity.class)
                .putExtra("EXTRA_KEY_CID", 12).putExtra("EXTRA_KEY_TITLE", "南京艺术学院"));
        // School 12 has no comments yet, so the list shows its empty note.
        see(root(list), "暂无数据");
        click(root(list), "说点什么吧…");
        post("南艺的声乐课是小课吗？");
        see(root(list), "韩一舟");
        assertNull(findText(root(list), "暂无数据"));
    }

    @Test
    public void aReplyNamesItsTargetAndAnEmptyCommentIsNotSent() {
        AspirationSchoolCommentListActivity list = comments();
        clickRow(root(list), "学校的音乐学专业很不错，琴房条件好。", R.id.tv_reply_btn);
        AspirationSchoolCommentInputActivity input = next(AspirationSchoolCommentInputActivity.class);
        // When replying, the input hint names the author of the target comment.
        assertEquals("回复:王建国", ((TextView) input.findViewById(R.id.et_content)).getHint().toString());
        ((TextView) input.findViewById(R.id.et_content)).setText("   ");
        click(root(input), "发布");
        said("请输入内容");
        // The rejected send leaves the input screen open.
        assertFalse(input.isFinishing());
        // only one's own comments can be deleted
        assertEquals(View.GONE, deleteOf(list, "学校的音乐学专业很不错，琴房条件好。").getVisibility());
        assertEquals(View.VISIBLE, deleteOf(list, "请问声乐专业每年招多少人？").getVisibility());
    }

    @Test
    public void aCommentShowsItsWritersAvatarAsSheSetIt() throws java.io.IOException {
        // 10001 sets an avatar on her profile; her reply on 南京师范大学 shows it
        mineTab().findViewById(R.id.civ_user_avatar).performClick();
        next(com.ixvera.musicpalace.ui.UserInfoActivity.class).findViewById(R.id.ll_avatar).performClick();
        byte[] avatar = pickPicture();
        toast("修改成功");
        assertArrayEquals(avatar, shownPicture(inRow(root(comments()), "明白了，准备报考。", R.id.iv_header)));
    }

    /**
     * Climbs from the comment's text view through its parents until it reaches the row that holds
     * a delete icon. The comment must be on screen, because the climb starts from the text that
     * findText returns.
     */
    private static View deleteOf(AspirationSchoolCommentListActivity list, String comment) {
        View row = findText(root(list), comment);
        while (row.findViewById(R.id.iv_delete) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.iv_delete);
    }
}
