package com.ixvera.musicpalace.mine;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static org.junit.Assert.assertTrue;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.second.video.activity.EditorExplainActivity;
import com.ixvera.musicpalace.ui.UserInfoActivity;

import org.junit.Before;
import org.junit.Test;

/** Job 2: the profile screen shows the user's fields; each field and the intro are saved on their own. */
public class UserInfoTest extends MineKit {

    @Before
    public void teacher() {
        signIn("10101", 1, 2);
    }

    @Test
    public void editNameAndIntro() {
        UserInfoActivity info = open(UserInfoActivity.class);
        see(info, "苏州市少年宫");
        see(info, "13800000101");
        info.findViewById(R.id.edt_user_name).performClick();
        answer(dialogWith("设置姓名"), "陈老师", "确定");
        toast("修改成功");
        see(open(UserInfoActivity.class), "陈老师");

        click(root(info), "个人简介");
        EditorExplainActivity intro = next(EditorExplainActivity.class);
        see(intro, "钢琴教师，专注视唱练耳教学");
        type(intro, R.id.edt_content, "声乐与钢琴教学十年");
        click(root(intro), "保存");
        toast("保存成功");
        assertTrue(intro.isFinishing());
    }

    @Test
    public void emptyNameAndBadIdCardAreRefused() {
        UserInfoActivity info = open(UserInfoActivity.class);
        see(info, "苏州市少年宫");
        info.findViewById(R.id.edt_user_name).performClick();
        answer(dialogWith("设置姓名"), "", "确定");
        toast("姓名不能为空");
        info.findViewById(R.id.edt_id_card).performClick();
        answer(dialogWith("设置身份证号"), "12345", "确定");
        toast("身份证号不正确");
    }
}
