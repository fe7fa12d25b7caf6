/*
 * Checks the video tab's five feeds and what opening an entry sends, on a tab FeedKit.OnVideoTab
 * has opened in main. feedShows switches feed by the label above the pager, then checks the
 * titles' order and that each row adds exactly three texts. The tests browse every feed, switch to
 * user 10002 to check the followed feed, and toggle a like in the grid.
 */
package com.ixvera.musicpalace.video;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.clickRow;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.opened;
import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static com.ixvera.musicpalace.mine.MineKit.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.VideoItem;
import com.ixvera.musicpalace.second.video.activity.ImageDynamicActivity;
import com.ixvera.musicpalace.second.video.activity.VideoGoodsActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServer;

/** The 视频 tab's five feeds 视频/笔记/乐谱/关注/精选, for 李晓雯 (who follows 王建国). */
@Config(qualifiers = "w360dp-h2600dp")
public class VideoFeedTest extends FeedKit.OnVideoTab {

    /** Chooses the feed by its header and waits for its rows, newest first. */
    private void feedShows(String tab, String... titles) {
        // The pager's parent also holds the tab labels, so the label is searched there rather than
        // inside the feed.
        click((View) main.get().findViewById(R.id.vp_video).getParent(), tab); // the tab's label, above the feed
        // Waits until the first title shows, then checks the rest against one snapshot.
        waitFor(() -> texts(feed()).toString().contains(titles[0]));
        List<String> shown = texts(feed());
        int last = -1;
        for (String title : titles) {
            // Each title must sit after the previous one, e.g. titles at 0, 3 and 6 pass, while a
            // missing title gives -1 and fails.
            assertTrue(title + " in " + shown, shown.indexOf(title) > last);
            last = shown.indexOf(title);
        }
        // Three texts per row, so three titles mean nine texts; any extra row fails.
        assertEquals(shown.toString(), titles.length * 3, shown.size());
    }

    @Test
    public void eachFeedShowsItsDynamicsAndOpensThem() {
        // the tab opens on 精选
        waitFor(() -> findText(feed(), "乐理笔记：音程") != null);
        feedShows("精选", "乐理笔记：音程", "《茉莉花》钢琴弹唱");
        feedShows("关注", "《小星星》简谱", "乐理笔记：音程", "《茉莉花》钢琴弹唱");
        feedShows("乐谱", "我的练习谱", "《小星星》简谱");
        feedShows("笔记", "考级备考笔记", "乐理笔记：音程");
        click(feed(), "乐理笔记：音程");
        // The note opens its own picture screen with its id, 503.
        assertEquals(503, opened(ImageDynamicActivity.class).getIntExtra("id", 0));

        feedShows("视频", "我的第一段弹唱", "视唱练耳每日一练", "《茉莉花》钢琴弹唱");
        assertTrue(texts(feed()).containsAll(List.of("李晓雯", "用户0003", "王建国")));
        click(feed(), "《茉莉花》钢琴弹唱");
        Intent pager = opened(VideoGoodsActivity.class);
        @SuppressWarnings("unchecked")
        List<VideoItem> videos = (List<VideoItem>) pager.getSerializableExtra("bean");
        // All three videos of the feed go to the pager, with the tapped one at index 2 and its url
        // under the stub's file path.
        assertEquals(3, videos.size());
        assertEquals(2, pager.getIntExtra("position", -1));
        assertEquals(StubServer.baseUrl().replace("/api/", "/files/video/moli.mp4"), videos.get(2).getInfoBean().getImages());
    }

    @Test
    public void theFollowedFeedLeavesOutCirclePosts() {
        // 王建国 follows 李晓雯, whose picture post of the circle (601) opens in no screen of these feeds
        main.pause().stop().destroy();
        // The first user's tab was torn down before signing in as 10002 at level 1 and opening it
        // again.
        signIn("10002", 0, 0);
        BaseApplication.mPreferenceProvider.setUserLevel(1);
        chat(10002);
        main = openVideoTab();
        feedShows("关注", "我的第一段弹唱", "我的练习谱");
        assertNull(findText(feed(), "今天的合唱排练很顺利"));
    }

    @Test
    public void likingInTheGridTogglesItsCount() {
        feedShows("视频", "我的第一段弹唱", "视唱练耳每日一练", "《茉莉花》钢琴弹唱");
        List<String> before = texts(feed());
        // Rows take three texts each, so index 8 is the third row's count, the row tapped below,
        // e.g. indexes 6 to 8.
        assertEquals("2", before.get(8));

        clickRow(feed(), "《茉莉花》钢琴弹唱", R.id.ll_like);
        toastShown("点赞成功");
        waitFor(() -> texts(feed()).get(8).equals("3"));
        clickRow(feed(), "《茉莉花》钢琴弹唱", R.id.ll_like);
        toastShown("已取消点赞");
        // Unliking restores every text exactly as before.
        waitFor(() -> texts(feed()).equals(before));
    }
}
