/*
 * Creates a group from the messages tab's + menu. The menu is a PopupWindow read through
 * Robolectric's latest-popup record, the friend picker is the IM contact kit's
 * StartGroupChatActivity, and confirming one pick starts TUIGroupChatActivity. The new group is
 * expected to be named by its members joined with 、 and to show a creation tip for the creator.
 */
package com.ixvera.musicpalace.im;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.R;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity;
import com.tencent.qcloud.tuikit.tuicontact.ui.pages.StartGroupChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The messages tab's menu, "发起群聊": pick friends, the new group's chat opens. */
public class StartGroupChatTest extends ImKit {

    @Test
    public void pickedFriendsGetANewGroupChat() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.getWindow().getDecorView(), "消息");
        // The tab's content arrives after the click; ll_system_notice's parent holds the title bar
        // whose rl_right opens the + menu.
        waitFor(() -> main.findViewById(R.id.ll_system_notice) != null);
        ((View) main.findViewById(R.id.ll_system_notice).getParent()).findViewById(R.id.rl_right).performClick();
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "发起群聊");
        View pick = ScreenKit.next(StartGroupChatActivity.class).getWindow().getDecorView();
        see(pick, "王建国");
        click(pick, "王建国");
        // The button's label carries the number of picked friends, so 确定(1) proves exactly one
        // pick was taken.
        click(pick, "确定(1)");

        View chat = ScreenKit.next(TUIGroupChatActivity.class).getWindow().getDecorView();
        see(chat, "李晓雯、王建国");
        see(chat, "李晓雯 创建群聊");
    }
}
