package com.ixvera.musicpalace.classes;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.see;

import android.view.View;
import android.widget.EditText;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.second.myclass.activity.CreateClassActivity;
import com.ixvera.musicpalace.second.myclass.fragment.MyClassFragment;
import com.tencent.imsdk.v2.ImCloud;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity;

import org.junit.Before;
import org.junit.Test;

import java.util.Collections;

/** Job 1: a teacher's classes (pinned first, pin by long press); a new class opens its group chat. */
public class MyClassesTest extends ClassKit {

    @Before
    public void reset() {
        signIn(10002, 1);
    }

    @Test
    public void listPinAndCreateClass() {
        View mine = host(MyClassFragment.getInstance());
        see(mine, "视唱二班");
        longClick(mine, "钢琴一班");
        clickInDialog("是");
        see(mine, "钢琴一班");

        click(mine, "新建班级");
        CreateClassActivity create = next(CreateClassActivity.class);
        ((EditText) create.findViewById(R.id.edt_name)).setText("合唱三班");
        click(root(create), "提交");
        toast("请选择班级头像");
        create.findViewById(R.id.iv_photo).performClick();
        pick("class.png");
        // the app's server makes the class's chat group (the chat cloud's REST API) under the new class id
        ImCloud.createGroup("3", "Public", "合唱三班", "", "yydt-10002", Collections.emptyList());
        ScreenKit.settle(800);
        click(root(create), "提交");
        toast("创建成功");
        see(root(next(TUIGroupChatActivity.class)), "合唱三班");
    }
}
