/*
 * Robolectric tests of a student joining a class. In the first test, a type-1 user opens 视唱二班's
 * chat info page and searches for a member by phone, passing through three rejected inputs before
 * reaching a registered number. The test then invites that user and confirms it through the
 * mock-exam member picker and the student's own class list. In the second test, the student scans
 * a class code from the messages tab's menu and then appears on the class page. Each step takes
 * the screen the last tap opened through `next`.
 */
package com.ixvera.musicpalace.classes;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.settle;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.second.myclass.activity.AddMemberResultActivity;
import com.ixvera.musicpalace.second.myclass.activity.CreateExamActivity;
import com.ixvera.musicpalace.second.myclass.activity.MockExamActivity;
import com.ixvera.musicpalace.second.myclass.activity.SearchMemberActivity;
import com.ixvera.musicpalace.second.myclass.activity.SelectMemberActivity;
import com.ixvera.musicpalace.second.myclass.fragment.MyClassFragment;
import com.ixvera.musicpalace.second.notice.act.NewQRCodeActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A student joins a class: the teacher finds them by phone from the class page and invites them, or they scan the class's code. */
public class AddMemberTest extends ClassKit {

    @Test
    @Config(qualifiers = "w360dp-h1600dp") // a tall phone screen, so that the messages list shows the teacher's third chat
    public void searchByPhoneThenInvite() {
        // `signIn` resets the chat client, signs seed user 10002 in to the chat and stores user
        // type 1.
        signIn(10002, 1);
        View page = chatPage("视唱二班", TUIGroupChatActivity.class);
        see(page, "添加成员");
        click(page, "添加成员");
        SearchMemberActivity search = next(SearchMemberActivity.class);
        EditText phone = search.findViewById(R.id.edt_search);
        // An empty field is rejected with 请输入手机号.
        search.findViewById(R.id.tv_search).performClick();
        toast("请输入手机号");
        // "1380000" has 7 digits and is rejected as malformed, while "13800009999" has 11 digits
        // and passes the format check but matches no user.
        phone.setText("1380000");
        search.findViewById(R.id.tv_search).performClick();
        toast("请输入正确的手机号");
        phone.setText("13800009999");
        search.findViewById(R.id.tv_search).performClick();
        toast("该手机号未注册");
        // This number belongs to seed user 用户0003, so the search opens the result screen.
        phone.setText("13800000003");
        search.findViewById(R.id.tv_search).performClick();

        AddMemberResultActivity result = next(AddMemberResultActivity.class);
        see(root(result), "用户0003");
        see(root(result), "13800000003");
        click(root(result), "添加到班级");
        toast("邀请成功");
        // Sending the invitation closes the result screen.
        assertTrue(result.isFinishing());

        // the class's students, as the teacher picks them for a new mock exam
        click(chatPage("视唱二班", TUIGroupChatActivity.class), "模拟考试");
        click(root(next(MockExamActivity.class)), "自建考试");
        CreateExamActivity create = next(CreateExamActivity.class);
        ((EditText) create.findViewById(R.id.edt_title)).setText("视唱小测");
        create.findViewById(R.id.iv_photo).performClick();
        // `pick` writes cover.png to the cache and hands it to the picker's result listener,
        // standing in for the user's choice.
        pick("cover.png");
        click(root(create), "专业考试");
        settle(800);
        // The member picker comes after the exam's title, cover and type are set.
        click(root(create), "下一步");
        View select = root(next(SelectMemberActivity.class));
        see(select, "用户0003");
        see(select, "器乐"); // the major of the user's own record

        signIn(10003, 2); // the student's class list shows the class, beside the one he was in
        // The fragment is hosted in a bare activity rather than in the app's messages home.
        View mine = host(MyClassFragment.getInstance());
        see(mine, "视唱二班");
        see(mine, "钢琴一班");
    }

    @Test
    public void scanningTheClassCodeJoinsIt() {
        signIn(10003, 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(root(main), "消息");
        // The notice row appears after the tab loads. Its parent holds the right-hand button,
        // which opens the popup menu.
        waitFor(() -> main.findViewById(R.id.ll_system_notice) != null);
        ((View) main.findViewById(R.id.ll_system_notice).getParent()).findViewById(R.id.rl_right).performClick();
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "扫一扫");
        // The scanner's success callback is called directly with the code content. The check below
        // expects it to join 视唱二班.
        next(NewQRCodeActivity.class).onScanQRCodeSuccess("group-2");
        toast("已加入群组");

        // The new member appears on the class's chat info page.
        see(chatPage("视唱二班", TUIGroupChatActivity.class), "用户0003");
    }
}
