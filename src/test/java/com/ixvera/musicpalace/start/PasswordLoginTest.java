/*
 * Every test starts on the login screen reached through the splash and consent, fills phone and
 * password through logIn, and presses confirm. Success is checked in the stored token and chat id,
 * and in a chat message seen on the 消息 tab. Failures are checked in the tip text. The tests
 * separate the server's own message from two checks the screen makes before any request: the
 * agreement checkbox and the password length.
 */
package com.ixvera.musicpalace.start;

import static org.junit.Assert.*;

import android.view.View;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.LoginActivity;

import org.junit.Before;
import org.junit.Test;

/** Log in with phone and password (from the launcher screen); the app signs the user in to the chat too. */
public class PasswordLoginTest extends Screens {

    private LoginActivity login;

    @Before
    public void open() {
        login = loginScreen();
    }

    private void logIn(String mobile, String password) {
        type(login, R.id.edt_login_account, mobile);
        type(login, R.id.edt_login_pwd, password);
        click(login, R.id.btn_login_confirm);
    }

    @Test
    public void rightPassword_opensMainTabsSignedInToChat() {
        // The agreement box must be ticked first; without it the screen stops at the tip that
        // agreementNotTicked_noRequest expects.
        click(login, R.id.cb_treaty);
        logIn("13800000001", "123456");
        MainActivity main = next(MainActivity.class);
        assertEquals("seedtoken10001", BaseApplication.mPreferenceProvider.getToken());
        assertEquals("yydt-10001", BaseApplication.mPreferenceProvider.getUserImId());
        View root = main.getWindow().getDecorView();
        ScreenKit.click(root, "消息");
        ScreenKit.see(root, "晓雯，这周的视唱作业记得提交");
    }

    @Test
    public void wrongPassword_showsServersMessage() {
        click(login, R.id.cb_treaty);
        logIn("13800000001", "999999");
        waitFor(() -> "密码错误".equals(message()));
        // The token must not be the account's seeded one after a refused login.
        assertNotEquals("seedtoken10001", BaseApplication.mPreferenceProvider.getToken());
    }

    @Test
    public void agreementNotTicked_noRequest() {
        logIn("13800000001", "123456");
        assertEquals("请阅读并同意协议", message());
    }

    @Test
    public void shortPassword_refusedBeforeAsking() {
        click(login, R.id.cb_treaty);
        // Five characters is one below the minimum of six, so the screen refuses the password
        // before asking the server.
        logIn("13800000001", "12345");
        assertEquals("请输入6~12位密码", message());
    }
}
