/*
 * Covers the friend profile opened with a userId of "yydt-" plus the server uid. The first test
 * reads a seed friend's details, cancels the seeded like on the friend's day entry through the ··
 * menu, and follows 发消息 into the one-to-one chat with its seeded message. The second checks that
 * touching the ·· toggle twice opens and then hides its own menu. The third registers a new
 * teacher, has them befriend 10001 and, signed in as 10001, checks the teacher's profile shows 老师.
 */
package com.ixvera.musicpalace.im;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.second.notice.act.AddFriendActivity;
import com.ixvera.musicpalace.second.notice.act.MyFriendInfoActivity;
import com.ixvera.musicpalace.second.notice.act.NewFriendInfoActivity;
import com.ixvera.musicpalace.ui.UserInfoPerfectActivity;
import com.ixvera.musicpalace.ui.UserTypeActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuicontact.ui.pages.NewFriendActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A friend's profile (as "/main/my_user_info" opens it) shows the friend (a new teacher too, as 老师) and their day's likes, and leads to the chat. */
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
        // The ·· button shows the entry's menu and 取消 removes the like; the wait passes once the
        // liker's name is gone from the page.
        click(profile, "··");
        click(profile, "取消");
        waitFor(() -> findText(profile, "李晓雯") == null);

        click(profile, "发消息");
        // next fails if 发消息 opened another screen; the seeded message shows the chat is the one
        // with 10002.
        View chat = ScreenKit.next(TUIC2CChatActivity.class).getWindow().getDecorView();
        see(chat, "晓雯，这周的视唱作业记得提交");
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp") // the phone size: the day's entry lies below the profile
    public void theMoreToggleClosesItsOwnMenu() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFriendInfoActivity.class).putExtra("userId", "yydt-10002");
        View profile = Robolectric.buildActivity(MyFriendInfoActivity.class, intent).setup().get().getWindow().getDecorView();
        see(profile, "李晓雯");
        // The toggle is the parent of the ·· text; touch dispatches at its centre through the
        // window, so whatever lies on top there receives the touch, as with a finger.
        View more = (View) findText(profile, "··").getParent();
        View menu = profile.findViewById(R.id.ll_more_meun);
        ScreenKit.touch(more);
        assertEquals(View.VISIBLE, menu.getVisibility());
        ScreenKit.touch(more);
        // The second touch on the same toggle must set the menu back to GONE.
        assertEquals(View.GONE, menu.getVisibility());
    }

    @Test
    public void aNewTeachersProfileShowsTheTeacher() {
        // register signs out first and returns the user-type screen for this new mobile.
        UserTypeActivity type = ScreenKit.register("13900000008", "abc123");
        // Choosing the teacher type before confirming makes the next screen ask for the teacher's
        // surname and name fields.
        type.findViewById(R.id.llyt_select_jiaoshi).performClick();
        type.findViewById(R.id.btn_login_confirm).performClick();
        UserInfoPerfectActivity perfect = ScreenKit.next(UserInfoPerfectActivity.class);
        ((EditText) perfect.findViewById(R.id.edt_teacher_xingshi)).setText("陈");
        ((EditText) perfect.findViewById(R.id.edt_teacher_name)).setText("笛声");
        perfect.findViewById(R.id.btn_confirm).performClick();
        ScreenKit.next(MainActivity.class);
        // Read after the main tabs open, the stored uid is the new teacher's, and the prefix makes
        // it the id the profile takes.
        String teacher = "yydt-" + BaseApplication.mPreferenceProvider.getUId();

        // the teacher asks 李晓雯 to be friends; she agrees and opens the teacher's profile
        AddFriendActivity search = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.set_friend_phone)).setText("13800000001");
        click(search.getWindow().getDecorView(), "搜索");
        // The request is sent with no message; only the 同意 below matters.
        click(ScreenKit.next(NewFriendInfoActivity.class).getWindow().getDecorView(), "添加");
        tipShown("好友申请已发送");
        // Since the stored uid is the teacher's, signIn clears it before storing 10001's session.
        signIn(10001);
        click(Robolectric.buildActivity(NewFriendActivity.class).setup().get().getWindow().getDecorView(), "同意");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFriendInfoActivity.class).putExtra("userId", teacher);
        View profile = Robolectric.buildActivity(MyFriendInfoActivity.class, intent).setup().get().getWindow().getDecorView();
        // Waiting on the phone line shows the teacher's data has loaded before 老师 is looked up.
        see(profile, "手机号：13900000008");
        assertNotNull(findText(profile, "老师"));
    }
}
