/*
 * Signs in student 10102 before each test and walks the settings screens: the permission
 * explainer's two links, setting a payment password with an SMS code, and logging out. Screens
 * started by taps are taken with next, so each step works on the screen the step before started.
 */
package com.ixvera.musicpalace.mine;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.view.View;

import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.LoginActivity;
import com.ixvera.musicpalace.ui.PermissionListActivity;
import com.ixvera.musicpalace.ui.ResetPasswordActivity;
import com.ixvera.musicpalace.ui.SettingsActivity;

import org.junit.Before;
import org.junit.Test;

import stubserver.StubServer;

/** The mine tab's settings: permission explainer, payment password by SMS, logout. */
public class SettingsTest extends MineKit {

    @Before
    public void student() {
        // This user's stored mobile is 13800000102 (1380000 plus the id without its first digit),
        // the number the reset screen shows.
        signIn("10102", 2, 0);
    }

    @Test
    public void setPayPasswordFromSettings() {
        MainActivity main = open(MainActivity.class);
        click(root(main), "我的");
        see(main, "周雨桐");
        main.findViewById(R.id.iv_btn_settings).performClick();
        SettingsActivity settings = next(SettingsActivity.class);
        see(settings, "设置");

        click(root(settings), "应用权限说明");
        PermissionListActivity permissions = next(PermissionListActivity.class);
        see(permissions, "应用权限说明");
        click(root(permissions), "去设置");
        // getNextStartedActivity takes the system settings intent off the queue, so the wait below
        // sees only what the privacy policy tap started.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(permissions).getNextStartedActivity().getAction());
        click(root(permissions), "隐私政策");
        // peek leaves the intent queued for the assertion on the next line.
        waitFor(() -> shadowOf(permissions).peekNextStartedActivity() != null);
        assertTrue(shadowOf(permissions).getNextStartedActivity().getComponent().getClassName().endsWith(".NormalWebViewActivity"));

        click(root(settings), "设置支付密码");
        ResetPasswordActivity reset = next(ResetPasswordActivity.class);
        see(reset, "验证码将发送至13800000102");
        reset.findViewById(R.id.btn_get_verify_code).performClick();
        // The button is disabled once the code request has been answered, so a code exists by the
        // time it is read.
        waitFor(() -> !reset.findViewById(R.id.btn_get_verify_code).isEnabled()); // the app has the code's answer
        // The code is read from StubServer for this number, as the user would read it from the
        // SMS.
        type(reset, R.id.edt_input_verify_code, StubServer.smsCode("13800000102"));
        type(reset, R.id.edt_input_pwd, "135790");
        reset.findViewById(R.id.btn_submit).performClick();
        // The reset screen finishing is the sign of success checked here.
        waitFor(reset::isFinishing);
    }

    @Test
    public void logoutClearsTheSession() {
        SettingsActivity settings = open(SettingsActivity.class);
        click(root(settings), "退出登录");
        next(LoginActivity.class);
        // A session is no longer present, and a newly opened settings screen hides its logout
        // entry.
        assertFalse(LoginCheckUtils.checkUserIsLogin());
        // signed out, the entry is gone
        assertEquals(View.GONE, open(SettingsActivity.class).findViewById(R.id.tv_btn_logout).getVisibility());
    }
}
