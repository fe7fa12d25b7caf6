/*
 * Edits user 10101's name, intro and avatar through dialogs, the intro editor and the picker, then
 * reopens the profile from the mine tab to check each value after a reload rather than on the
 * screen that set it. The second test checks the empty intro and the refused name and ID number
 * for user 10102.
 */
package com.ixvera.musicpalace.mine;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.shownPicture;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.second.video.activity.EditorExplainActivity;
import com.ixvera.musicpalace.ui.UserInfoActivity;

import org.junit.Test;

/** The profile screen shows the user's fields; each field, the avatar and the intro are saved and read back. */
public class UserInfoTest extends MineKit {

    @Test
    public void nameAndIntroAreSavedAndReadBack() throws Exception {
        signIn("10101", 1, 2);
        // profile goes through mineTab, so each call builds a fresh main screen and a fresh
        // profile.
        UserInfoActivity info = profile();
        see(info, "苏州市少年宫");
        see(info, "13800000101");
        info.findViewById(R.id.edt_user_name).performClick();
        answer(dialogWith("设置姓名"), "陈老师", "确定");
        toast("修改成功");
        click(root(info), "个人简介");
        EditorExplainActivity intro = next(EditorExplainActivity.class);
        see(intro, "钢琴教师，专注视唱练耳教学");
        type(intro, R.id.edt_content, "声乐与钢琴教学十年");
        click(root(intro), "保存");
        toast("保存成功");

        // A newly opened profile must show the saved name.
        info = profile();
        see(info, "陈老师");
        click(root(info), "个人简介");
        see(next(EditorExplainActivity.class), "声乐与钢琴教学十年");

        info.findViewById(R.id.ll_avatar).performClick();
        // pickPicture returns the bytes it wrote, so the avatar shown after the reload can be
        // compared byte for byte.
        byte[] avatar = pickPicture();
        toast("修改成功");
        info = profile();
        see(info, "陈老师");
        assertArrayEquals(avatar, shownPicture((ImageView) info.findViewById(R.id.civ_user_avatar)));
    }

    @Test
    public void noIntroShowsEmptyAndBadFieldsAreRefused() {
        signIn("10102", 2, 0);
        UserInfoActivity info = profile();
        see(info, "周雨桐");
        click(root(info), "个人简介");
        // A user with no intro opens the editor empty.
        assertEquals("", ((TextView) next(EditorExplainActivity.class).findViewById(R.id.edt_content)).getText().toString());
        info.findViewById(R.id.edt_user_name).performClick();
        // An empty name is refused with a toast.
        answer(dialogWith("设置姓名"), "", "确定");
        toast("姓名不能为空");
        info.findViewById(R.id.edt_id_card).performClick();
        // A five-digit ID number is refused with a toast.
        answer(dialogWith("设置身份证号"), "12345", "确定");
        toast("身份证号不正确");
    }

    /** The profile, as the mine tab's avatar opens it. */
    private static UserInfoActivity profile() {
        mineTab().findViewById(R.id.civ_user_avatar).performClick();
        return next(UserInfoActivity.class);
    }
}
