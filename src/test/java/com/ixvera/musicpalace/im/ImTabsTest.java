package com.ixvera.musicpalace.im;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Job 1: the main screen's messages tab: notices and conversations, then the contacts tab. */
@RunWith(RobolectricTestRunner.class)
public class ImTabsTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void reset() {
        StubServer.reset();
        ImKit.signIn(10001);
    }

    @Test
    public void messagesTabShowsNoticesConversationsAndContacts() {
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        click(root, "消息");
        waitFor(() -> findText(root, "晓雯，这周的视唱作业记得提交") != null);
        waitFor(() -> findText(root, "唱得很好，注意换气") != null);
        assertNotNull(findText(root, "系统消息"));

        click(root.findViewById(R.id.tab_yin_yue_quan), "通讯录");
        waitFor(() -> findText(root, "新的联系人") != null);
        assertNotNull(findText(root, "王建国"));
    }
}
