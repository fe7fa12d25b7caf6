package com.ixvera.musicpalace.im;

import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.ixvera.musicpalace.second.notice.act.HdNoticeActivity;
import com.ixvera.musicpalace.second.notice.act.SystemNoticeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Job 2: the interaction notices (comments, replies, likes) and the system notices screen. */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void reset() {
        StubServer.reset();
        ImKit.signIn(10001);
    }

    @Test
    public void interactionNoticesListCommentsAndLikes() {
        View root = Robolectric.buildActivity(HdNoticeActivity.class).setup().get().getWindow().getDecorView();
        waitFor(() -> findText(root, "好友评论：唱得很好，注意换气") != null);
        assertNotNull(findText(root, "赞了你的视频"));
        assertNotNull(findText(root, "互动消息"));

        View system = Robolectric.buildActivity(SystemNoticeActivity.class).setup().get().getWindow().getDecorView();
        assertNotNull(findText(system, "系统消息"));
    }
}
