/*
 * Checks the messages tab's "me" page for user 10002: profile fields, the membership days left,
 * the user's own dynamics, the friend-verification switch and the message ring, then the same
 * dynamics page for user 10001. The second test reaches the notice settings from a class chat's
 * page and the friend settings from a one-to-one chat.
 */
package com.ixvera.musicpalace.classes;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.ClassFriendSettingActivity;
import com.ixvera.musicpalace.ui.ClassNoticeSettingActivity;
import com.ixvera.musicpalace.ui.MyDynamicCateActivity;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The "me" page of the messages tab: profile, my dynamics, ring and friend-add settings (also from the chats). */
public class MeTabTest extends ClassKit {

    @Before
    public void reset() {
        signIn(10002, 1);
    }

    @Test
    public void profileAndSettings() {
        View me = root(Robolectric.buildActivity(MainActivity.class).setup().get());
        click(me, "消息");
        see(me, "我");
        click(me, "我");
        see(me, "王建国");
        see(me, "13800000002");
        see(me, "开通时间：2023-09-01");
        // one login in the seed, one by the launcher screen of signIn
        see(me, "最近登陆：2");
        // Whole days are the seconds left divided by 86,400, truncated: 259,200 seconds left shows
        // as 3, and 259,199 seconds left shows as 2.
        String daysLeft = String.valueOf((1893427200L - System.currentTimeMillis() / 1000) / 86_400); // vipover_time
        see(me, daysLeft);

        click(me, "我的动态");
        View mine = root(next(MyDynamicCateActivity.class));
        see(mine, "【录制】视唱专区·《欢乐颂》范唱");
        see(mine, daysLeft);

        click(me, "好友设置");
        View friends = root(next(ClassFriendSettingActivity.class));
        ImageView friendSwitch = friends.findViewById(R.id.iv_notice_switch);
        see(friends, "加我为好友时需要验证");
        // The switch is an ImageView, so its state is read from the resource id the shadow
        // recorded for its drawable; one click moves it from the open image to the closed one.
        assertEquals(R.mipmap.ic_switch_open, shadowOf(friendSwitch.getDrawable()).getCreatedFromResId());
        click(friends, "加我为好友时需要验证");
        assertEquals(R.mipmap.ic_switch_close, shadowOf(friendSwitch.getDrawable()).getCreatedFromResId());

        click(me, "消息设置");
        View ring = root(next(ClassNoticeSettingActivity.class));
        // The ring flag is read from the chat library's shared config before and after the click,
        // so the test holds whatever value it starts from.
        boolean before = TUIChatConfigs.getConfigs().getGeneralConfig().isAndroidPrivateRing();
        click(ring, "消息提示音");
        assertEquals(!before, TUIChatConfigs.getConfigs().getGeneralConfig().isAndroidPrivateRing());

        // a student's own day: her theory log of today and that day's logins (the seed's and signIn's)
        signIn(10001, 2);
        View hers = root(Robolectric.buildActivity(MainActivity.class).setup().get());
        click(hers, "消息");
        see(hers, "我");
        click(hers, "我");
        click(hers, "我的动态");
        View days = root(next(MyDynamicCateActivity.class));
        see(days, "【浏览】乐理专区·音程练习");
        see(days, "当日登录2次");
        see(days, "停留时长：10分钟"); // her 600 seconds of today
    }

    @Test
    public void chatSettingsOpenTheNoticeSettings() {
        click(classPage(), "消息设置");
        see(root(next(ClassNoticeSettingActivity.class)), "消息提示音");
        // chatPage opens the one-to-one chat with 李晓雯; its settings lead to the same friend
        // settings screen as the me page.
        click(chatPage("李晓雯", TUIC2CChatActivity.class), "好友设置");
        see(root(next(ClassFriendSettingActivity.class)), "加我为好友时需要验证");
    }
}
