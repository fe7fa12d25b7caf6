/*
 * Drives the vertical video pager started from MainActivity's video feed, checking likes,
 * following, sharing, comments with an @friend, reporting and the author's notices. openVideo
 * opens the tab, picks the 视频 feed, taps a video and builds the pager from the intent the feed
 * started, checking the page's texts. Both controllers stay in fields so leave can tear them down
 * after each test, pager first. The first test ends by signing in as the author to count the like
 * notices; the second checks that a signed-out like only asks to log in.
 */
package com.ixvera.musicpalace.video;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.opened;
import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static com.ixvera.musicpalace.mine.MineKit.signIn;
import static com.ixvera.musicpalace.mine.MineKit.signOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.second.notice.act.HdNoticeActivity;
import com.ixvera.musicpalace.second.video.activity.OtherInfoActivity;
import com.ixvera.musicpalace.second.video.activity.VideoGoodsActivity;
import com.ixvera.musicpalace.ui.ReportDynamicActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

/** The vertical video pager opened from the 视频 feed: like, follow, comment @friends, share, report. */
@Config(qualifiers = "w360dp-h2600dp")
public class VideoPagerTest extends FeedKit {

    /**
     * Set by openVideo, which every test calls; leave depends on both being set.
     */
    private ActivityController<MainActivity> main;
    private ActivityController<VideoGoodsActivity> pager;

    @After
    public void leave() {
        pager.pause().stop().destroy();
        main.pause().stop().destroy();
    }

    /** Opens 《茉莉花》钢琴弹唱 (by 王建国: 2 likes, 2 comments, 1 share) from the 视频 feed. */
    private View openVideo() {
        main = openVideoTab();
        View root = main.get().getWindow().getDecorView();
        // llyt_shipin switches the tab's page to the 视频 feed.
        root.findViewById(R.id.llyt_shipin).performClick();
        waitFor(() -> texts(page(main.get())).contains("《茉莉花》钢琴弹唱"));
        click(page(main.get()), "《茉莉花》钢琴弹唱");
        // The feed's start is only recorded, so the pager is built from that intent.
        pager = Robolectric.buildActivity(VideoGoodsActivity.class, delivered(opened(VideoGoodsActivity.class))).setup();
        waitFor(() -> texts(shownPage(pager.get())).contains("@王建国"));
        View video = shownPage(pager.get());
        // As the checks below show, index 3 is the like count and index 5 the share count.
        assertEquals(List.of("《茉莉花》钢琴弹唱", "@王建国", "2", "2", "举报", "1"), texts(video));
        return video;
    }

    @Test
    public void videoIsLikedFollowedCommentedSharedAndReported() {
        BaseApplication.mPreferenceProvider.setUserLevel(1);
        chat(10001);
        View video = openVideo();

        video.findViewById(R.id.tv_like).performClick();
        toastShown("点赞成功");
        assertEquals("3", texts(video).get(3));
        // undone and given again: still one like, one notice of it for 王建国 (checked below)
        video.findViewById(R.id.tv_like).performClick();
        toastShown("已取消点赞");
        // Liking a second time must bring the count back to 3, not 4.
        video.findViewById(R.id.tv_like).performClick();
        waitFor(() -> texts(video).get(3).equals("3"));
        // the feed behind follows the like (bus event 3002)
        waitFor(() -> texts(page(main.get())).contains("3"));
        ImageView follow = video.findViewById(R.id.iv_concern);
        // 李晓雯 follows 王建国 already: a tap unfollows
        assertEquals(R.mipmap.ic_video_concered, shadowOf(follow.getDrawable()).getCreatedFromResId());
        follow.performClick();
        waitFor(() -> shadowOf(follow.getDrawable()).getCreatedFromResId() == R.mipmap.iv_video_concern);

        // share: the platforms are not available here, so a share fails; the count goes up on opening
        video.findViewById(R.id.tv_share).performClick();
        click(popup(), "微信好友");
        toastShown("分享失败");
        // The share count at index 5 goes from 1 to 2 even though the share fails.
        waitFor(() -> texts(video).get(5).equals("2"));

        // comment with an @friend from the chat contacts
        video.findViewById(R.id.tv_comment).performClick();
        View comments = popup();
        waitFor(() -> texts(comments).contains("谢谢支持"));
        // a reply row (VideoCommentAdapter) sets its name and text only: no author mark, no 展开更多回复 of its own
        assertEquals(List.of("用户0003", "弹得真好！", "2024-05-01 10:00:00", "王建国", "谢谢支持", "@好友"), texts(comments));
        comments.findViewById(R.id.tv_at).performClick();
        View input = popup();
        waitFor(() -> texts(input).contains("王建国"));
        click(input, "王建国");
        ((EditText) input.findViewById(R.id.et_input)).append("好听");
        input.findViewById(R.id.stv_send_msg).performClick();
        toastShown("评论成功");
        waitFor(() -> texts(comments).contains("@王建国 好听"));
        // The new comment, by the signed-in user, is listed first.
        assertEquals("李晓雯", texts(comments).get(0));

        video.findViewById(R.id.tv_report).performClick();
        Intent report = opened(ReportDynamicActivity.class);
        // The report screen gets the video's id, 501, the id ReportTest opens.
        assertEquals(501, report.getIntExtra("id", 0));
        video.findViewById(R.id.iv_header).performClick();
        assertEquals("10002", opened(OtherInfoActivity.class).getStringExtra("userId"));

        // Signs in as the author, 10002, to read the notices about the video.
        signIn("10002", 1, 2);
        View notices = Robolectric.buildActivity(HdNoticeActivity.class).setup().get().getWindow().getDecorView();
        waitFor(() -> texts(notices).contains("赞了你的视频"));
        // Like, unlike and like again still leave a single notice.
        assertEquals(1, Collections.frequency(texts(notices), "赞了你的视频"));
    }

    @Test
    public void aLikeWithoutLogInAsksToLogIn() {
        signOut();
        View video = openVideo();
        video.findViewById(R.id.tv_like).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您还没有登录，是否去登录?"));
        // The count stays 2 and no screen is started while the login question is shown.
        assertEquals("2", texts(video).get(3));
        assertNull(opened(null));
    }
}
