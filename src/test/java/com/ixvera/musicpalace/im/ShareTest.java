/*
 * Shares one work, passed as a JSON array in the share lists' "beans" extra, to a friend and to a
 * class group, and follows it into the chats they open. The friend test then signs in as the
 * receiver, opens the same one-to-one chat from the other side by chat id, and taps the card to
 * play the work; the group test checks that the group chat shows the card and the group's name.
 */
package com.ixvera.musicpalace.im;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.theory.TheoryKit;
import com.ixvera.musicpalace.ui.ShareClassGroupListActivity;
import com.ixvera.musicpalace.ui.ShareFriendsListActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A work shared to a friend or to a class group arrives as a work card in that chat, which opens the work. */
public class ShareTest extends ImKit {
    /**
     * A one-element array; mId 602 is the work the receiver's tap is later expected to play.
     */
    private static final String WORK = "[{\"businessID\":\"BussinessID_Product\",\"mId\":602,\"type\":\"3\","
            + "\"title\":\"茉莉花\",\"mCover\":\"\",\"time\":\"2024-03-05\",\"address\":\"江苏省\"}]";

    @Test
    public void workSharedToFriendShowsInBothChats() {
        // The share list reads the work from the "beans" extra, so the same string feeds both
        // tests.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareFriendsListActivity.class).putExtra("beans", WORK);
        View list = Robolectric.buildActivity(ShareFriendsListActivity.class, intent).setup().get().getWindow().getDecorView();
        see(list, "王建国");
        click(list, "王建国");

        View chat = ScreenKit.next(TUIC2CChatActivity.class).getWindow().getDecorView();
        see(chat, "茉莉花");
        assertNotNull(findText(chat, "器乐作品"));

        signIn(10002);
        // The receiver opens the chat keyed by the sender's IM id yydt-10001 with the IM SDK's C2C
        // type, so it is the same conversation seen from the other side.
        Intent other = new Intent().putExtra("chatId", "yydt-10001").putExtra("chatType", V2TIMConversation.V2TIM_C2C);
        View theirs = Robolectric.buildActivity(TUIC2CChatActivity.class, other).setup().get().getWindow().getDecorView();
        see(theirs, "茉莉花");
        TheoryKit.grantStorage(); // as a user who allowed what the card asks
        // clickRow taps the card's rl_root inside the row holding 茉莉花, not the title text itself.
        ScreenKit.clickRow(theirs, "茉莉花", com.ixvera.musicpalace.R.id.rl_root);
        playsTheOpenedWork(); // the shared work's recording (her work 602)
    }

    @Test
    public void workSharedToClassGroupOpensGroupChat() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareClassGroupListActivity.class).putExtra("beans", WORK);
        View list = Robolectric.buildActivity(ShareClassGroupListActivity.class, intent).setup().get().getWindow().getDecorView();
        see(list, "钢琴一班");
        click(list, "钢琴一班");

        // Picking a group starts TUIGroupChatActivity rather than the C2C chat; the group's name
        // is checked along with the card.
        View chat = ScreenKit.next(TUIGroupChatActivity.class).getWindow().getDecorView();
        see(chat, "茉莉花");
        assertNotNull(findText(chat, "钢琴一班"));
    }
}
