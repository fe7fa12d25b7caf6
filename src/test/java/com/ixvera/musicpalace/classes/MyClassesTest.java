/*
 * Covers a teacher's class list and class creation. Each test starts as user 10002, except the
 * last, which registers a new teacher. The list test pins a class by long press. The create test
 * opens the messages tab's add menu, submits a name and avatar, and follows the new class into its
 * group chat and class page. The last test shows an empty list for the new teacher, then the class
 * they create from that list.
 */
package com.ixvera.musicpalace.classes;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.settle;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.second.myclass.activity.CreateClassActivity;
import com.ixvera.musicpalace.second.myclass.fragment.MyClassFragment;
import com.ixvera.musicpalace.ui.UserInfoPerfectActivity;
import com.ixvera.musicpalace.ui.UserTypeActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A teacher's classes (pinned first, pin by long press); a new class gets its group chat and class page. */
public class MyClassesTest extends ClassKit {

    @Before
    public void reset() {
        signIn(10002, 1);
    }

    /** The class list tab has no opener in the tree (README): shown as the messages home would show it. */
    @Test
    public void listAndPin() {
        View mine = host(MyClassFragment.getInstance());
        see(mine, "视唱二班");
        // A long press asks whether to pin, and "是" confirms; the class stays in the list after
        // pinning.
        longClick(mine, "钢琴一班");
        clickInDialog("是");
        see(mine, "钢琴一班");
    }

    @Test
    public void newClassOpensItsGroupChatAndClassPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(root(main), "消息");
        // The messages page is built after the click, so the test waits for ll_system_notice
        // before finding the add button rl_right through that view's parent.
        waitFor(() -> main.findViewById(R.id.ll_system_notice) != null);
        ((View) main.findViewById(R.id.ll_system_notice).getParent()).findViewById(R.id.rl_right).performClick();
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "新建班级");

        CreateClassActivity create = next(CreateClassActivity.class);
        ((EditText) create.findViewById(R.id.edt_name)).setText("合唱三班");
        // Submitting without an avatar is refused; the image is picked and the screen allowed to
        // settle before the second submit.
        click(root(create), "提交");
        toast("请选择班级头像");
        create.findViewById(R.id.iv_photo).performClick();
        pick("class.png");
        settle(800);
        click(root(create), "提交");
        toast("创建成功");

        // A successful creation opens the new class's group chat, which shows the creator's "创建群聊"
        // notice, and infoPage opens the class page behind it.
        TUIGroupChatActivity chat = next(TUIGroupChatActivity.class);
        see(root(chat), "合唱三班");
        see(root(chat), "王建国 创建群聊");
        View page = infoPage(chat);
        see(page, "作业中心");
        see(page, "王建国");
    }

    /** A teacher who has just registered lists the class they make from the class list. */
    @Test
    public void aNewTeachersClassIsListed() {
        UserTypeActivity type = ScreenKit.register("13912340001", "flute88");
        // Choosing the teacher option before confirming sends the new account to the teacher's
        // profile form.
        type.findViewById(R.id.llyt_select_jiaoshi).performClick();
        type.findViewById(R.id.btn_login_confirm).performClick();
        UserInfoPerfectActivity perfect = next(UserInfoPerfectActivity.class);
        ((EditText) perfect.findViewById(R.id.edt_teacher_xingshi)).setText("陈");
        ((EditText) perfect.findViewById(R.id.edt_teacher_name)).setText("笛声");
        perfect.findViewById(R.id.btn_confirm).performClick();
        click(root(next(MainActivity.class)), "我的");

        View list = host(MyClassFragment.getInstance());
        // A newly registered teacher has no classes, so the list shows its empty notice until one
        // is created from it.
        see(list, "暂无数据");
        click(list, "新建班级");
        createClass("长笛四班", "flute.png");
        see(host(MyClassFragment.getInstance()), "长笛四班");
    }
}
