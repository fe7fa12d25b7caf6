/*
 * Drives a friend request across two accounts. Signed in as 10001 by ImKit, it searches
 * 13800000003 and sends a request with a message from that user's profile. It then signs in as
 * 10003, sees and accepts the request, and back as 10001 finds the new friend under 消息 → 动态. Each
 * sign-in only swaps the stored session, so the request must be kept by the server between them.
 */
package com.ixvera.musicpalace.im;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;

import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.second.notice.act.AddFriendActivity;
import com.ixvera.musicpalace.second.notice.act.NewFriendInfoActivity;
import com.tencent.qcloud.tuikit.tuicontact.ui.pages.NewFriendActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Search a user by mobile; a stranger's profile sends a friend request the other side sees and accepts. */
public class AddFriendTest extends ImKit {

    @Test
    public void searchedStrangerGetsFriendRequest() {
        AddFriendActivity search = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.set_friend_phone)).setText("13800000003");
        click(search.getWindow().getDecorView(), "搜索");

        // ScreenKit.next fails if the search opened any screen other than the profile.
        NewFriendInfoActivity profile = ScreenKit.next(NewFriendInfoActivity.class);
        View root = profile.getWindow().getDecorView();
        see(root, "用户0003");
        assertNotNull(findText(root, "13800000003"));
        ((EditText) profile.findViewById(R.id.set_content)).setText("我是晓雯");
        click(root, "添加");
        // tipShown also waits for the tip to close itself, so no dialog of this screen stays open
        // across the switch of user.
        tipShown("好友申请已发送");

        // The uid differs from the stored one, so signIn first clears 10001's session, then signs
        // in as 10003 through the launcher.
        signIn(10003);
        View requests = Robolectric.buildActivity(NewFriendActivity.class).setup().get().getWindow().getDecorView();
        see(requests, "我是晓雯");
        assertNotNull(findText(requests, "李晓雯"));

        // accepted, the new friend's day shows in 消息 → 动态
        click(requests, "同意");
        // Switching back clears 10003's session the same way before 10001's is stored again.
        signIn(10001);
        View main = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        click(main, "消息");
        click(main, "动态");
        see(main, "用户0003");
    }
}
