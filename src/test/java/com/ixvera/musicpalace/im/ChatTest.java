package com.ixvera.musicpalace.im;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Job 8: a group chat shows its messages and work cards; a sent text shows in it; a card is tappable. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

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
    public void groupChatShowsCardsAndSendsText() {
        ContactUtils.startChatActivity("group-1", 2, "钢琴一班", "Public");
        TUIGroupChatActivity chat = ImKit.next(TUIGroupChatActivity.class);
        View root = chat.getWindow().getDecorView();
        waitFor(() -> findText(root, "小星星") != null);
        assertNotNull(findText(root, "欢迎加入钢琴一班"));
        assertNotNull(findText(root, "声乐作品"));

        ((EditText) chat.findViewById(R.id.chat_message_input)).setText("老师好");
        click(root, "发送");
        waitFor(() -> findText(root, "老师好") != null);

        // tapping a work card first asks for the recording and storage permissions
        click(root, "小星星");
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> findText(ask, "存储权限、录音权限和手机状态权限，用于视唱详情中音频的录制，文件处理，是否允许？") != null);
        click(ask, "取消");
    }
}
