/*
 * Drives the main screen's mine tab for two seed users and for a signed-out state, checking the
 * header text, which VIP panel shows and which screen each entry starts. Every entry is tapped
 * through opens, which takes the next started intent off the activity's shadow, so each assertion
 * consumes exactly the screen its own tap started. The last test keeps one MainActivity alive
 * across a sign-out and a pause and resume, to check that the header is read again from the stored
 * user.
 */
package com.ixvera.musicpalace.mine;

import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Date;

/** The mine tab's header, VIP panel and entries, for a signed-in and a signed-out user. */
public class MineTabTest extends MineKit {

    @Test
    public void vipTeacherHeaderAndEntries() {
        signIn("10101", 1, 2);
        Activity main = mineTab();
        see(main, "陈思远");
        see(main, "13800000101");
        // The expiry is a Unix time in seconds, so it is multiplied by 1000 for Date; the day
        // count is computed at run time, so the expected text follows today's date.
        long days = DateUtils.daysBetween(new Date(), new Date(1924963200L * 1000));
        see(main, "会员还有" + days + "天到期");
        see(main, "开通时间：2024-03-01");
        see(main, "申请认证教师");
        // For this level-2 user the member panel is used and the open-VIP panel is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.rlyt_unopen_vip).getVisibility());

        // Each opens call removes the intent it waited for, so a later tap is never matched
        // against an earlier screen.
        assertEquals("MineVipCardActivity", opens(main, R.id.rlyt_open_vip));
        assertEquals("MyWalletActivity", opens(main, R.id.llyt_my_wallet));
        assertEquals("MyOrderActivity", opens(main, R.id.tv_btn_daifukuan));
        assertEquals("InvoiceCanApplyActivity", opens(main, R.id.llyt_btn_fapiao));
        assertEquals("AddressManagerActivity", opens(main, R.id.llyt_btn_address));
        assertEquals("MyCircleListActivity", opens(main, R.id.llyt_btn_wddt));
        assertEquals("ApplyAuthTeacherActivity", opens(main, R.id.llyt_btn_apply));
        assertEquals("SettingsActivity", opens(main, R.id.iv_btn_settings));
        assertEquals("UserInfoActivity", opens(main, R.id.civ_user_avatar));
    }

    @Test
    public void studentWithoutVipSeesOpenPanel() {
        signIn("10102", 2, 0);
        Activity main = mineTab();
        see(main, "周雨桐");
        see(main, "开通会员，畅享全部课程");
        // With level 0 it is the other way round: the member panel is hidden, and for this type-2
        // user the teacher application entry is gone too.
        assertEquals(View.GONE, main.findViewById(R.id.rlyt_open_vip).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.llyt_btn_apply).getVisibility());
    }

    @Test
    public void signedOutUserIsSentToLogin() {
        signOut();
        Activity main = mineTab();
        see(main, "登录/注册");
        // Signed out, the name, the wallet and the open-VIP panel each start LoginActivity instead
        // of their own screens.
        assertEquals("LoginActivity", opens(main, R.id.tv_user_name));
        assertEquals("LoginActivity", opens(main, R.id.llyt_my_wallet));
        assertEquals("LoginActivity", opens(main, R.id.rlyt_unopen_vip));
    }

    @Test
    public void signingOutElsewhereClearsThePhone() {
        signIn("10101", 1, 2);
        // Built by hand instead of with open, so the controller is kept and the same activity can
        // be paused and resumed after the sign-out.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        Activity main = screen.get();
        ScreenKit.click(root(main), "我的");
        see(main, "13800000101");
        signOut();
        // Pausing and resuming makes the tab read the stored user again; the phone field must then
        // be emptied, not left showing 13800000101.
        screen.pause().resume();
        see(main, "登录/注册");
        assertEquals("", ((TextView) main.findViewById(R.id.tv_phone)).getText().toString());
    }

    /** Taps the view and names the screen it opens. */
    private static String opens(Activity main, int view) {
        main.findViewById(view).performClick();
        Intent[] next = new Intent[1];
        // The intent is assigned inside the condition so the one the poll found is kept;
        // getNextStartedActivity removes it from the queue, so a second call would return the
        // following one or null.
        waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        String name = next[0].getComponent().getClassName();
        // Keeps only the simple class name: a name ending in ".MyWalletActivity" gives
        // "MyWalletActivity".
        return name.substring(name.lastIndexOf('.') + 1);
    }
}
