package com.ixvera.musicpalace.classes;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.second.myclass.activity.AddMemberResultActivity;
import com.ixvera.musicpalace.second.myclass.activity.SearchMemberActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 3: the teacher finds a student by phone and invites them into the class group (no opener in the tree: README). */
public class AddMemberTest extends ClassKit {

    @Before
    public void reset() {
        signIn(10002, 1);
    }

    @Test
    public void searchByPhoneThenInvite() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchMemberActivity.class);
        SearchMemberActivity search = open(intent.putExtra("groupId", "group-1"));
        EditText phone = search.findViewById(R.id.edt_search);
        search.findViewById(R.id.tv_search).performClick();
        toast("请输入手机号");
        phone.setText("1380000");
        search.findViewById(R.id.tv_search).performClick();
        toast("请输入正确的手机号");
        phone.setText("13800000003");
        search.findViewById(R.id.tv_search).performClick();

        AddMemberResultActivity result = next(AddMemberResultActivity.class);
        see(root(result), "用户0003");
        see(root(result), "13800000003");
        click(root(result), "添加到班级");
        toast("邀请成功");
        assertTrue(result.isFinishing());
    }
}
