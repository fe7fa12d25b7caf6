package com.ixvera.musicpalace.im;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;

import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.theory.TheoryKit;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A group chat shows its messages and work cards; a sent text shows in it; a card is tappable. */
public class ChatTest extends ImKit {

    @Test
    public void groupChatShowsCardsAndSendsText() {
        ContactUtils.startChatActivity("group-1", V2TIMConversation.V2TIM_GROUP, "钢琴一班", "Public");
        TUIGroupChatActivity chat = ScreenKit.next(TUIGroupChatActivity.class);
        View root = chat.getWindow().getDecorView();
        see(root, "我的作品：我爱你中国");
        assertNotNull(findText(root, "欢迎加入钢琴一班"));
        assertNotNull(findText(root, "声乐作品"));

        ((EditText) chat.findViewById(R.id.chat_message_input)).setText("老师好");
        click(root, "发送");
        see(root, "老师好");

        // tapping a work card first asks for the recording and storage permissions
        click(root, "我的作品：我爱你中国");
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        see(ask, "存储权限、录音权限和手机状态权限，用于视唱详情中音频的录制，文件处理，是否允许？");
        TheoryKit.grantStorage(); // as the user allows in the system's questions
        click(ask, "允许");
        playsTheOpenedWork(); // her work 601's recording
    }
}
