package com.ixvera.musicpalace.im;

import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.ixvera.musicpalace.second.notice.act.HdNoticeActivity;
import com.ixvera.musicpalace.second.notice.act.SystemNoticeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 2: the interaction notices (comments, replies, likes) and the system notices screen. */
public class NoticesTest extends ImKit {

    @Test
    public void interactionNoticesListCommentsAndLikes() {
        View root = Robolectric.buildActivity(HdNoticeActivity.class).setup().get().getWindow().getDecorView();
        see(root, "好友评论：唱得很好，注意换气");
        assertNotNull(findText(root, "赞了你的视频"));
        assertNotNull(findText(root, "互动消息"));

        View system = Robolectric.buildActivity(SystemNoticeActivity.class).setup().get().getWindow().getDecorView();
        assertNotNull(findText(system, "系统消息"));
    }
}
