/*
 * Tests video profiles with seed user 10001 signed in, each time on a newly opened main screen's
 * video tab. Her own profile shows her bio, counts, works and likes. It opens the fans and follows
 * lists, which are awaited until 王建国 appears. From a fan's profile she follows back, and the
 * follows list then dates the follow to the last minute. 私信 sends a friend request to a non-friend
 * but opens the chat with a friend. Her own profile has no 私信, and unfollowing empties her follows
 * list.
 */
package com.ixvera.musicpalace.video;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.closeTips;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.inRow;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.started;
import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static com.ixvera.musicpalace.home.ScreenKit.tip;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.second.myclass.activity.VideoUserActivity;
import com.ixvera.musicpalace.second.video.activity.FansActivity;
import com.ixvera.musicpalace.second.video.activity.OtherInfoActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

/** The user's own video profile with fans and follows (6), another user's profile: follow and chat (7). */
@Config(qualifiers = "w360dp-h2600dp")
public class ProfileTest extends FeedKit {

    /**
     * Tips left showing by a test are closed after it.
     */
    @After
    public void closeTipsLeft() {
        closeTips();
    }

    /**
     * FeedKit's videoTab() builds a new main screen on each call, so every profile opened here
     * starts from freshly loaded data.
     */
    private static View myProfile() {
        videoTab().findViewById(R.id.rl_user).performClick();
        View mine = next(VideoUserActivity.class).getWindow().getDecorView();
        see(mine, "李晓雯");
        return mine;
    }

    /**
     * The list opens from a count view on the profile. It is awaited until 王建国 shows, so a list
     * without him would never be ready.
     */
    private static View list(View profile, int count) {
        profile.findViewById(count).performClick();
        View list = next(FansActivity.class).getWindow().getDecorView();
        see(list, "王建国");
        return list;
    }

    // 6
    @Test
    public void myProfileShowsCountsWorksLikesFansAndFollows() {
        View mine = myProfile();
        for (String shown : new String[]{"热爱钢琴的高中生，每天练琴一小时", "喜欢1"}) {
            see(mine, shown);
        }
        // She follows one user and has two fans.
        assertEquals("1", ((android.widget.TextView) mine.findViewById(R.id.tv_concerm_num)).getText().toString());
        assertEquals("2", ((android.widget.TextView) mine.findViewById(R.id.tv_fans_num)).getText().toString());
        see(mine, "我的第一段弹唱");
        see(mine, "我的练习谱");
        // The 喜欢1 tab shows the note she liked and not her own score, which the works tab showed.
        click(mine, "喜欢1");
        see(mine, "乐理笔记：音程");
        assertNull(findText(mine, "我的练习谱"));

        View fans = list(mine, R.id.tv_fans_num);
        assertTrue(texts(fans).containsAll(Arrays.asList("粉丝", "用户0003", "关注了你", "回关", "互相关注")));
        // The follows list opens from tv_concerm_num2 here, while later tests open it from
        // tv_concerm_num.
        View follows = list(mine, R.id.tv_concerm_num2);
        assertTrue(texts(follows).containsAll(Arrays.asList("关注", "王建国", "关注了TA", "互相关注")));
        // 用户0003 follows her but she does not follow back, so they appear among fans only.
        assertNull(findText(follows, "用户0003"));
    }

    // 7
    @Test
    public void aFanIsFollowedBackFromTheirProfileAndAFriendOpensTheChat() throws ParseException {
        View fans = list(myProfile(), R.id.tv_fans_num);
        click(fans, "用户0003");
        Intent opened = started(OtherInfoActivity.class);
        // The fan's profile is started with their id as a String extra, 10003.
        assertEquals("10003", opened.getStringExtra("userId"));
        View other = Robolectric.buildActivity(OtherInfoActivity.class, opened).setup().get().getWindow().getDecorView();
        see(other, "视唱练耳每日一练");
        assertTrue(texts(other).containsAll(Arrays.asList("用户0003", "+  关注", "私信", "作品2", "考级备考笔记")));

        click(other, "+  关注");
        see(other, "已关注");
        // A newly built profile is opened so the follows list loads after the follow.
        View follows = list(myProfile(), R.id.tv_concerm_num);
        see(follows, "用户0003");
        String followedAt = ((TextView) inRow(follows, "用户0003", R.id.tv_time)).getText().toString();
        // The follow time is parsed as China-locale date-time text and compared with now. A time 5
        // seconds in the past gives since = 5000, inside the allowed 0 to 60,000 ms.
        long since = System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(followedAt).getTime();
        assertTrue(followedAt, since >= 0 && since < 60_000);

        // The chat is signed in afresh as 10001 before 私信 is used.
        chat(10001);
        click(other, "私信");
        waitFor(() -> tip() != null);
        // 用户0003 is not yet a friend, so 私信 sends a friend request instead of opening a chat.
        assertEquals("好友申请已发送", tip());

        click(follows, "王建国");
        View teacher = next(OtherInfoActivity.class).getWindow().getDecorView();
        see(teacher, "已关注");
        click(teacher, "私信");
        Intent chat = started(TUIC2CChatActivity.class);
        // For a friend, 私信 starts the chat with the id prefixed yydt- and the user's name.
        assertEquals("yydt-10002", chat.getStringExtra("chatId"));
        assertEquals("王建国", chat.getStringExtra("chatName"));
    }

    @Test
    public void followingTogglesAndMyOwnProfileHasNoChat() {
        // Her own id opened in OtherInfoActivity shows her profile without 私信.
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), OtherInfoActivity.class).putExtra("userId", "10001");
        View self = Robolectric.buildActivity(OtherInfoActivity.class, mine).setup().get().getWindow().getDecorView();
        see(self, "李晓雯");
        assertNull(findText(self, "私信"));

        Intent teacherIntent = new Intent(RuntimeEnvironment.getApplication(), OtherInfoActivity.class).putExtra("userId", "10002");
        View teacher = Robolectric.buildActivity(OtherInfoActivity.class, teacherIntent).setup().get().getWindow().getDecorView();
        see(teacher, "已关注");
        // Tapping 已关注 unfollows, and the button returns to +  关注.
        click(teacher, "已关注");
        see(teacher, "+  关注");
        myProfile().findViewById(R.id.tv_concerm_num).performClick();
        // After the unfollow, her only follow is gone and the follows list shows 暂无数据.
        see(next(FansActivity.class).getWindow().getDecorView(), "暂无数据");
    }
}
