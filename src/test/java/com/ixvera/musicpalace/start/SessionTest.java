package com.ixvera.musicpalace.start;

import com.kongzue.dialog.v3.TipDialog;
import static com.ixvera.musicpalace.start.Screens.*;
import static org.junit.Assert.*;

import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.LoginActivity;
import com.ixvera.musicpalace.ui.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 2 and 3: a stored session goes to the main tabs; without one, one-tap login falls back to password login. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @After
    public void closeTips() {
        TipDialog.dismiss();
    }

    @Before
    public void server() {
        freshServer();
    }

    @Test
    public void storedSession_opensMainTabsWithoutConsentPanel() {
        storedUser("10001", "seedtoken10001", "13800000001");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        pass(600);
        assertFalse(texts(splash).contains("《隐私政策》"));
        MainActivity main = next(splash, MainActivity.class);
        assertTrue(texts(main), texts(main).contains("首页"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void noSession_oneTapNotAvailable_opensPasswordLogin() {
        storedUser("", "", "");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        pass(600);
        LoginActivity login = next(splash, LoginActivity.class);
        assertTrue(texts(login), texts(login).contains("忘记密码"));
        assertTrue(splash.isFinishing());
    }
}
