package com.ixvera.musicpalace.im;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.second.notice.act.AddFriendActivity;
import com.ixvera.musicpalace.second.notice.act.NewFriendInfoActivity;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuicontact.ui.pages.NewFriendActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Job 4: search a user by mobile; a stranger's profile sends a friend request the other side sees. */
@RunWith(RobolectricTestRunner.class)
public class AddFriendTest {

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
    public void searchedStrangerGetsFriendRequest() {
        AddFriendActivity search = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.set_friend_phone)).setText("13800000003");
        click(search.getWindow().getDecorView(), "搜索");

        NewFriendInfoActivity profile = ImKit.next(NewFriendInfoActivity.class);
        View root = profile.getWindow().getDecorView();
        waitFor(() -> findText(root, "用户0003") != null);
        assertNotNull(findText(root, "13800000003"));
        ((EditText) profile.findViewById(R.id.set_content)).setText("我是晓雯");
        click(root, "添加");
        ImKit.tipShown("好友申请已发送");

        TUILogin.login("yydt-10003", "sig", null);
        View requests = Robolectric.buildActivity(NewFriendActivity.class).setup().get().getWindow().getDecorView();
        waitFor(() -> findText(requests, "我是晓雯") != null);
        assertNotNull(findText(requests, "李晓雯"));
    }
}
