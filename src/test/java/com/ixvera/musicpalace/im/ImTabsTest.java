package com.ixvera.musicpalace.im;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.touch;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The main screen's messages tab: notices and conversations, then the contacts tab. */
public class ImTabsTest extends ImKit {

    @Test
    public void messagesTabShowsNoticesConversationsAndContacts() {
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        click(root, "消息");
        see(root, "晓雯，这周的视唱作业记得提交");
        // one title bar, the tab's own (its back and menu work), not a second dead one above it
        View home = (View) root.findViewById(R.id.vp_yin_yue_quan).getParent();
        assertFalse(home.findViewById(R.id.title_bar).isShown());
        see(root, "唱得很好，注意换气");
        assertNotNull(findText(root, "系统消息"));

        click(root.findViewById(R.id.tab_yin_yue_quan), "通讯录");
        see(root, "新的联系人");
        assertNotNull(findText(root, "王建国"));

        // a finger on the title bar's back lands on the back, not on the + menu's box beside it
        click(root.findViewById(R.id.tab_yin_yue_quan), "消息");
        touch(root.findViewById(R.id.vp_yin_yue_quan).findViewById(R.id.rlyt_back));
        assertFalse(home.isShown());
    }
}
