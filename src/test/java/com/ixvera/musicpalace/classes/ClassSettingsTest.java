package com.ixvera.musicpalace.classes;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.second.myclass.activity.ClassSignUpListActivity;
import com.ixvera.musicpalace.second.myclass.activity.MockExamActivity;
import com.ixvera.musicpalace.second.myclass.activity.NewSettingActivity;
import com.ixvera.musicpalace.second.myclass.fragment.MyClassFragment;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Class settings, which the class page opens (the old twin has no opener in the tree: README): save the class and the member's name, pin the class, dissolve it. */
public class ClassSettingsTest extends ClassKit {

    private static NewSettingActivity newSettings(View classPage) {
        see(classPage, "班级设置");
        click(classPage, "班级设置");
        return next(NewSettingActivity.class);
    }

    /** Types the real name into the settings and saves them. */
    private static void save(NewSettingActivity settings, String realName) {
        ((EditText) settings.findViewById(R.id.edt_real_name)).setText(realName);
        click(root(settings), "保存");
        toast("修改成功");
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp") // a tall phone screen, so that the messages list shows the teacher's third chat
    public void teacherRenamesPinsAndDissolves() {
        signIn(10002, 1);
        NewSettingActivity newSetting = newSettings(chatPage("视唱二班", TUIGroupChatActivity.class));
        assertEquals("视唱二班", ((EditText) newSetting.findViewById(R.id.edt_name)).getText().toString());
        ((EditText) newSetting.findViewById(R.id.edt_name)).setText("视唱提高班");
        save(newSetting, "王建国");
        see(host(MyClassFragment.getInstance()), "视唱提高班"); // the class list shows the class's new name

        newSetting = newSettings(chatPage("视唱提高班", TUIGroupChatActivity.class));
        assertEquals("视唱提高班", ((EditText) newSetting.findViewById(R.id.edt_name)).getText().toString());
        Switch top = newSetting.findViewById(R.id.st_top_open);
        assertTrue(top.isChecked());
        top.performClick();
        newSetting = newSettings(chatPage("视唱提高班", TUIGroupChatActivity.class));
        top = newSetting.findViewById(R.id.st_top_open);
        assertFalse(top.isChecked());
        top.performClick(); // pinned again, then dissolved
        newSetting = newSettings(chatPage("视唱提高班", TUIGroupChatActivity.class));
        click(root(newSetting), "解散班级");
        toast("班级已解散");
        assertTrue(newSetting.isFinishing());

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View main = root(home);
        click(main, "消息");
        see(main, "钢琴一班");
        assertNull(findText(main, "视唱提高班"));

        // a class made afterwards starts unpinned: the dissolved class's pin went with it
        ((View) home.findViewById(R.id.ll_system_notice).getParent()).findViewById(R.id.rl_right).performClick();
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "新建班级");
        createClass("合唱三班", "class.png");
        newSetting = newSettings(infoPage(next(TUIGroupChatActivity.class)));
        assertFalse(((Switch) newSetting.findViewById(R.id.st_top_open)).isChecked());
    }

    /** A rename taken back on the same settings page is saved too. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void teacherRenamesTheClassBack() {
        signIn(10002, 1);
        NewSettingActivity newSetting = newSettings(chatPage("视唱二班", TUIGroupChatActivity.class));
        ((EditText) newSetting.findViewById(R.id.edt_name)).setText("视唱提高班");
        save(newSetting, "王建国");
        ((EditText) newSetting.findViewById(R.id.edt_name)).setText("视唱二班");
        save(newSetting, "王建国");
        see(host(MyClassFragment.getInstance()), "视唱二班");
    }

    /** A member saves the name the class's member lists show; only the class's teacher may dissolve it. */
    @Test
    public void onlyTheClassTeacherMayDissolveIt() {
        signIn(10001, 2);
        NewSettingActivity setting = newSettings(classPage());
        View member = root(setting);
        assertFalse(member.findViewById(R.id.btn_exit).isShown());
        assertFalse(member.findViewById(R.id.edt_name).isEnabled());
        save(setting, "李晓月");

        click(classPage(), "模拟考试");
        click(root(next(MockExamActivity.class)), "2024春季乐理模拟考");
        see(root(next(ClassSignUpListActivity.class)), "李晓月");
    }
}
