package com.ixvera.musicpalace.im;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity;
import com.tencent.qcloud.tuikit.tuicontact.ui.pages.StartGroupChatActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Job 3: the messages tab's menu, "发起群聊": pick friends, the new group's chat opens. */
@RunWith(RobolectricTestRunner.class)
public class StartGroupChatTest {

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
    public void pickedFriendsGetANewGroupChat() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.getWindow().getDecorView(), "消息");
        waitFor(() -> main.findViewById(R.id.ll_system_notice) != null);
        ((View) main.findViewById(R.id.ll_system_notice).getParent()).findViewById(R.id.rl_right).performClick();
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "发起群聊");
        View pick = ImKit.next(StartGroupChatActivity.class).getWindow().getDecorView();
        waitFor(() -> findText(pick, "王建国") != null);
        click(pick, "王建国");
        click(pick, "确定(1)");

        View chat = ImKit.next(TUIGroupChatActivity.class).getWindow().getDecorView();
        waitFor(() -> findText(chat, "李晓雯、王建国") != null);
        waitFor(() -> findText(chat, "李晓雯 创建群聊") != null);
    }
}
