/*
 * Checks where the splash goes for a returning install. storedUser marks the policy agreed and
 * stores either a full session or empty uid, token and mobile. After 600 ms the splash's delayed
 * step has run. With a token it opens MainActivity and shows no consent text; without one it opens
 * the password login. In both cases the splash finishes.
 */
package com.ixvera.musicpalace.start;

import static org.junit.Assert.*;

import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.ui.LoginActivity;
import com.ixvera.musicpalace.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A stored session goes to the main tabs; without one, one-tap login falls back to password login. */
public class SessionTest extends Screens {

    @Test
    public void storedSession_opensMainTabsWithoutConsentPanel() {
        storedUser("10001", "seedtoken10001", "13800000001");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        pass(600);
        assertFalse(texts(splash).contains("《隐私政策》"));
        MainActivity main = next(MainActivity.class);
        assertTrue(texts(main), texts(main).contains("首页"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void noSession_oneTapNotAvailable_opensPasswordLogin() {
        // Empty strings rather than no call: the agree flag is still set, so the splash skips
        // consent and only the session is missing.
        storedUser("", "", "");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        pass(600);
        LoginActivity login = next(LoginActivity.class);
        assertTrue(texts(login), texts(login).contains("忘记密码"));
        assertTrue(splash.isFinishing());
    }
}
