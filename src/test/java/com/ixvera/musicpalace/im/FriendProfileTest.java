package com.ixvera.musicpalace.im;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.second.notice.act.MyFriendInfoActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 5: a friend's profile (as "/main/my_user_info" opens it) shows the friend and their day's likes, and leads to the chat. */
public class FriendProfileTest extends ImKit {

    @Test
    public void friendProfileOpensTheChat() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFriendInfoActivity.class).putExtra("userId", "yydt-10002");
        View profile = Robolectric.buildActivity(MyFriendInfoActivity.class, intent).setup().get().getWindow().getDecorView();
        see(profile, "王建国");
        assertNotNull(findText(profile, "手机号：13800000002"));
        assertNotNull(findText(profile, "地区：浙江省杭州市"));
        // the seeded like of the friend's day is shown and undone from the records
        see(profile, "李晓雯");
        click(profile, "··");
        click(profile, "取消");
        waitFor(() -> findText(profile, "李晓雯") == null);

        click(profile, "发消息");
        View chat = ScreenKit.next(TUIC2CChatActivity.class).getWindow().getDecorView();
        see(chat, "晓雯，这周的视唱作业记得提交");
    }
}
