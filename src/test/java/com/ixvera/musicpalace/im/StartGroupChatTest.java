package com.ixvera.musicpalace.im;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;

import android.os.Bundle;
import android.view.View;

import com.tecent.tui_im_combine_lib.utils.TUIUtils;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity;
import com.tencent.qcloud.tuikit.tuicontact.ui.pages.StartGroupChatActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Job 3: "start group chat" (the messages menu's item): pick friends, the new group's chat opens. */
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
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        TUIUtils.startActivity("StartGroupChatActivity", bundle);
        View pick = ImKit.next(StartGroupChatActivity.class).getWindow().getDecorView();
        waitFor(() -> findText(pick, "王建国") != null);
        click(pick, "王建国");
        click(pick, "确定(1)");

        View chat = ImKit.next(TUIGroupChatActivity.class).getWindow().getDecorView();
        waitFor(() -> findText(chat, "李晓雯、王建国") != null);
        waitFor(() -> findText(chat, "李晓雯 创建群聊") != null);
    }
}
