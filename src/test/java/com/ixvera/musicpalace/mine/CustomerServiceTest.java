package com.ixvera.musicpalace.mine;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixvera.musicpalace.im.ImKit;
import com.ixvera.musicpalace.ui.ContactCustomerServiceActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** Customer service lists the hotline and the service accounts; one with an IM id opens a chat. */
public class CustomerServiceTest extends MineKit {

    @Before
    public void student() {
        signIn("10001", 2, 1);
        // the stored session read back by the launcher screen, which signs the user in to the chat
        ImKit.signIn(10001);
    }

    @Test
    public void serviceAccountOpensChat() {
        ContactCustomerServiceActivity screen = open(ContactCustomerServiceActivity.class);
        see(screen, "400-800-6688（工作日 9:00-18:00）");
        see(screen, "musicpalace_kf01");
        see(screen, "商城售后");
        click(root(screen), "在线咨询");
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] chat = new Intent[1];
        waitFor(() -> (chat[0] = app.getNextStartedActivity()) != null);
        assertTrue(chat[0].getComponent().getClassName().endsWith("TUIC2CChatActivity"));
        assertEquals("yydt-10002", chat[0].getStringExtra("chatId"));
        assertEquals("王建国", chat[0].getStringExtra("chatName"));
    }
}
