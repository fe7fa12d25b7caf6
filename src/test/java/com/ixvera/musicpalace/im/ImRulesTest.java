/*
 * Checks rules behind the IM screens, each test starting signed in as 10001. Searching with no
 * mobile shows a hint. A remark set on friend 10002 replaces that friend's name in the share list,
 * and sharing an empty list "[]" ends in the 数据为空 tip. The exam scanner, given exam_id 12 and card
 * A001, finishes and toasts 扫码成功 when it reads "12". Work cards sent to group-1 as 10002 show
 * their kind, title and place in the group chat.
 */
package com.ixvera.musicpalace.im;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.second.notice.act.AddFriendActivity;
import com.ixvera.musicpalace.second.notice.act.NewQRCodeActivity;
import com.ixvera.musicpalace.second.notice.act.SetFriendRemarkActivity;
import com.ixvera.musicpalace.ui.ShareFriendsListActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

/** Rules behind the IM screens: empty input, remarks, check-in scans, empty shares, work-card kinds. */
public class ImRulesTest extends ImKit {

    @Test
    public void emptySearchShowsTheHint() {
        Activity search = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        click(search.getWindow().getDecorView(), "搜索");
        // No mobile was typed, so the search shows this tip; tipShown also waits for it to close.
        tipShown("请输入手机号");
    }

    @Test
    public void remarkReplacesTheFriendsNameInLists() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetFriendRemarkActivity.class).putExtra("userId", "yydt-10002");
        Activity remark = Robolectric.buildActivity(SetFriendRemarkActivity.class, intent).setup().get();
        ((EditText) remark.findViewById(R.id.set_friend_phone)).setText("王老师");
        click(remark.getWindow().getDecorView(), "确定");
        // The share list is opened only after the remark screen has closed.
        waitFor(remark::isFinishing);

        // "[]" gives the share nothing to send, so tapping the friend ends in the 数据为空 tip instead
        // of a share.
        View friends = shareScreen("[]");
        see(friends, "王老师");
        click(friends, "王老师");
        tipShown("数据为空");
    }

    @Test
    public void examCodeScanChecksIn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewQRCodeActivity.class)
                .putExtra("exam_id", 12).putExtra("card_number", "A001");
        NewQRCodeActivity scanner = Robolectric.buildActivity(NewQRCodeActivity.class, intent).setup().get();
        // The scanned text equals the exam_id extra, 12, which is the case this test expects to
        // check in.
        scanner.onScanQRCodeSuccess("12");
        waitFor(scanner::isFinishing);
        // The toast is checked after the screen finishes and is waited for too.
        waitFor(() -> "扫码成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void workCardsShowTheirKind() {
        // The cards are sent while signed in as 10002, so 10001 later sees them as another
        // member's messages in group-1.
        signIn(10002);
        // The two cards differ in their type, one "10" and one "古琴"; the assertions below expect
        // 布置作业 and 古琴 among the shown texts.
        card("{\"businessID\":\"BussinessID_Product\",\"mId\":3,\"type\":\"10\",\"title\":\"第三周-音阶\",\"time\":\"2024-03-06\",\"address\":\"浙江省\"}");
        card("{\"businessID\":\"BussinessID_Product\",\"mId\":4,\"type\":\"古琴\",\"title\":\"渔舟唱晚\",\"time\":\"2024-03-06\",\"address\":\"浙江省\"}");
        signIn(10001);

        Intent intent = new Intent().putExtra("chatId", "group-1").putExtra("chatType", V2TIMConversation.V2TIM_GROUP);
        View chat = Robolectric.buildActivity(TUIGroupChatActivity.class, intent).setup().get().getWindow().getDecorView();
        see(chat, "渔舟唱晚");
        assertNotNull(findText(chat, "布置作业"));
        assertNotNull(findText(chat, "古琴"));
        // The card's address "浙江省" is expected shown as 于浙江省发布.
        assertTrue(findText(chat, "于浙江省发布") != null);
    }

    private static void card(String json) {
        // The JSON goes as UTF-8 bytes to group-1 from whichever user is signed in to chat at the
        // call, and no callback is passed.
        V2TIMManager.getInstance().sendGroupCustomMessage(json.getBytes(StandardCharsets.UTF_8), "group-1", 2, null);
    }

    private static View shareScreen(String beans) {
        // The beans extra is a JSON array of what is to be shared, passed as a string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareFriendsListActivity.class).putExtra("beans", beans);
        return Robolectric.buildActivity(ShareFriendsListActivity.class, intent).setup().get().getWindow().getDecorView();
    }
}
