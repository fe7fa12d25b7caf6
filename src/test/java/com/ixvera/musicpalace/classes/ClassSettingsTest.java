package com.ixvera.musicpalace.classes;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.second.myclass.activity.ClassSettingActivity;
import com.ixvera.musicpalace.second.myclass.activity.CreateClassActivity;
import com.ixvera.musicpalace.second.myclass.activity.NewSettingActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 2: class settings (the class page opens the new twin; the old one has no opener in the tree: README): edit the class, pin it, dissolve it. */
public class ClassSettingsTest extends ClassKit {

    private static Intent settings(Class<? extends Activity> screen, boolean admin) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("groupId", "group-1")
                .putExtra("groupName", "钢琴一班").putExtra("groupPhoto", "").putExtra("admin", admin)
                .putExtra("editor", true);
    }

    private static NewSettingActivity newSettings(View classPage) {
        see(classPage, "班级设置");
        click(classPage, "班级设置");
        return next(NewSettingActivity.class);
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp") // a tall phone screen, so that the messages list shows the teacher's third chat
    public void teacherRenamesPinsAndDissolves() {
        signIn(10002, 1);
        ClassSettingActivity setting = open(settings(ClassSettingActivity.class, true));
        click(root(setting), "班级信息");
        CreateClassActivity edit = next(CreateClassActivity.class);
        assertEquals("钢琴一班", ((EditText) edit.findViewById(R.id.edt_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.edt_name)).setText("钢琴提高班");
        click(root(edit), "提交");
        toast("修改成功");
        assertTrue(edit.isFinishing());

        NewSettingActivity newSetting = newSettings(chatPage("视唱二班", TUIGroupChatActivity.class));
        assertEquals("视唱二班", ((EditText) newSetting.findViewById(R.id.edt_name)).getText().toString());
        Switch top = newSetting.findViewById(R.id.st_top_open);
        assertTrue(top.isChecked());
        top.performClick();
        newSetting = newSettings(chatPage("视唱二班", TUIGroupChatActivity.class));
        assertFalse(((Switch) newSetting.findViewById(R.id.st_top_open)).isChecked());
        click(root(newSetting), "解散班级");
        toast("班级已解散");
        assertTrue(newSetting.isFinishing());
    }

    @Test
    public void onlyTheClassTeacherMayDissolveIt() {
        signIn(10001, 2);
        View member = root(newSettings(classPage()));
        assertFalse(member.findViewById(R.id.btn_exit).isShown());
        assertFalse(member.findViewById(R.id.edt_name).isEnabled());

        ClassSettingActivity setting = open(settings(ClassSettingActivity.class, false));
        click(root(setting), "解散班级");
        toast("记录不存在");
        assertFalse(setting.isFinishing());
    }
}
