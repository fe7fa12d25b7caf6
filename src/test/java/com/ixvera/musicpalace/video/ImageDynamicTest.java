/*
 * Tests an image dynamic opened from a feed tab on the main screen's video tab. Each test goes
 * through open(), which picks the feed, taps the titled item and builds the detail screen from the
 * started intent. Another user's note is liked, followed, shared, commented on and reported.
 * Comment counts, @ mentions and a bare typed @ are also checked. The user's own score offers only
 * deletion, and once deleted it is gone from the feed, its detail and the like count on her
 * profile.
 */
package com.ixvera.musicpalace.video;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.opened;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.second.myclass.activity.VideoUserActivity;
import com.ixvera.musicpalace.second.video.activity.ImageDynamicActivity;
import com.ixvera.musicpalace.ui.ReportDynamicActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServer;

/** An image dynamic (note or score) opened from its feed: like, follow, share, comment, report; delete one's own. */
@Config(qualifiers = "w360dp-h2600dp")
public class ImageDynamicTest extends FeedKit.OnVideoTab {

    /**
     * The latest detail screen built by open(), kept so the delete test can check that it finishes
     * and can reuse it as a context.
     */
    private ImageDynamicActivity detail;

    /**
     * The feed id is one of the main screen's feed tab buttons. The detail is built from the
     * intent the tap started, because the tap only records the start.
     */
    private View open(int feed, String title) {
        main.get().findViewById(feed).performClick();
        // The feed page is looked up again on each check, since the pager's shown page changes
        // after the tab click.
        waitFor(() -> texts(feed()).contains(title));
        click(feed(), title);
        detail = Robolectric.buildActivity(ImageDynamicActivity.class, opened(ImageDynamicActivity.class)).setup().get();
        View root = detail.getWindow().getDecorView();
        waitFor(() -> texts(root).contains(title));
        return root;
    }

    @Test
    public void othersNoteIsLikedFollowedSharedCommentedAndReported() {
        View root = open(R.id.llyt_biji, "乐理笔记：音程");
        waitFor(() -> texts(root).contains("笔记很清楚"));
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.containsAll(List.of("纯四度、纯五度与八度的听辨要点。", "王建国", "已关注",
                "2024-05-03 01:00:00", "评论·1", "用户0003")));
        // The like count is the text that directly follows 点赞 in the screen's text order, here 1.
        assertEquals("1", shown.get(shown.indexOf("点赞") + 1));

        // 李晓雯 liked it and follows 王建国: both taps undo
        root.findViewById(R.id.ll_like).performClick();
        // Because she already likes the note, the tap removes the like and the count falls from 1
        // to 0.
        toastShown("已取消点赞");
        assertEquals("0", texts(root).get(texts(root).indexOf("点赞") + 1));
        root.findViewById(R.id.tv_follow).performClick();
        waitFor(() -> texts(root).contains("+关注"));

        root.findViewById(R.id.ll_share).performClick();
        // Sharing to 朋友圈 fails in the test environment and shows 分享失败 instead of leaving the
        // screen.
        click(popup(), "朋友圈");
        toastShown("分享失败");

        // the @ button lists her friends (王建国); the input box alone does not
        root.findViewById(R.id.tv_at).performClick();
        waitFor(() -> texts(popup()).contains("王建国"));
        root.findViewById(R.id.tv_input).performClick();
        // The plain input popup opens without the friend list.
        assertFalse(texts(popup()).contains("王建国"));
        ((EditText) popup().findViewById(R.id.et_input)).setText("记下了");
        popup().findViewById(R.id.stv_send_msg).performClick();
        toastShown("评论成功");
        waitFor(() -> texts(root).contains("记下了"));

        click(root, "更多");
        assertEquals(List.of("关闭", "举报"), texts(popup()));
        click(popup(), "举报");
        Intent report = opened(ReportDynamicActivity.class);
        // The report screen receives the dynamic's id, 503 for this note.
        assertEquals(503, report.getIntExtra("id", 0));
    }

    @Test
    public void aSentCommentRaisesTheCountShown() {
        View root = open(R.id.llyt_biji, "乐理笔记：音程");
        // The count starts at 评论·1, the one seeded comment, and must read 评论·2 once the new
        // comment shows.
        waitFor(() -> texts(root).contains("评论·1"));
        root.findViewById(R.id.tv_input).performClick();
        ((EditText) popup().findViewById(R.id.et_input)).setText("记下了");
        popup().findViewById(R.id.stv_send_msg).performClick();
        toastShown("评论成功");
        waitFor(() -> texts(root).contains("记下了"));
        assertTrue(texts(root).toString(), texts(root).contains("评论·2"));
    }

    @Test
    public void aCommentAfterOneWithAMentionMentionsNoOne() {
        View root = open(R.id.llyt_biji, "乐理笔记：音程");
        root.findViewById(R.id.tv_at).performClick();
        click(popup(), "王建国");
        popup().findViewById(R.id.stv_send_msg).performClick();
        toastShown("评论成功");
        // Choosing 王建国 from the @ popup stores his id 10002 in at_fiends_id of the comment row on
        // the server.
        assertEquals("10002", StubServer.lastStored("video_comment", "at_fiends_id"));
        root.findViewById(R.id.tv_input).performClick();
        ((EditText) popup().findViewById(R.id.et_input)).setText("记下了");
        popup().findViewById(R.id.stv_send_msg).performClick();
        waitFor(() -> texts(root).contains("记下了"));
        // The next plain comment stores an empty at_fiends_id, so the earlier mention is not
        // carried over.
        assertEquals("", StubServer.lastStored("video_comment", "at_fiends_id"));
    }

    @Test
    public void anAtTypedBeforeAnyFriendIsChosenStaysAsTyped() {
        open(R.id.llyt_biji, "乐理笔记：音程").findViewById(R.id.tv_input).performClick();
        EditText input = popup().findViewById(R.id.et_input);
        // Typing @ at the start with no friend picked leaves the text as exactly @, with nothing
        // added or replaced.
        input.getText().insert(0, "@");
        assertEquals("@", input.getText().toString());
    }

    @Test
    public void ownScoreCanOnlyBeDeletedAndIsThenGone() {
        // Her own score shows no follow button, and 暂无数据 marks that it has no comments.
        View root = open(R.id.llyt_yuepu, "我的练习谱");
        assertFalse(texts(root).contains("+关注"));
        assertTrue(texts(root).contains("暂无数据"));
        // she likes it herself before deleting it
        root.findViewById(R.id.ll_like).performClick();
        toastShown("点赞成功");

        click(root, "更多");
        // For her own dynamic, the more menu holds 删除 where another user's holds 举报.
        assertEquals(List.of("关闭", "删除"), texts(popup()));
        click(popup(), "删除");
        assertTrue(texts(popup()).contains("删除内容将无法恢复，确认删除吗？"));
        click(popup(), "确定删除");
        toastShown("删除成功");
        // After a successful delete the detail screen finishes itself.
        assertTrue(detail.isFinishing());

        // the feed drops it (bus event 3006), and its detail has gone
        waitFor(() -> !texts(feed()).contains("我的练习谱"));
        // Opening id 506 again after deletion gets 动态已下架 and a screen that finishes at once.
        ImageDynamicActivity gone = Robolectric.buildActivity(ImageDynamicActivity.class,
                new Intent(detail, ImageDynamicActivity.class).putExtra("id", 506)).setup().get();
        toastShown("动态已下架");
        assertTrue(gone.isFinishing());
        // nor does its like count on my profile: 喜欢 holds 乐理笔记：音程 alone
        main.get().findViewById(R.id.rl_user).performClick();
        View mine = next(VideoUserActivity.class).getWindow().getDecorView();
        see(mine, "我的第一段弹唱");
        // Her like on the deleted score no longer counts, so 喜欢 stays at 1.
        assertTrue(texts(mine).toString(), texts(mine).contains("喜欢1"));
    }
}
