/*
 * Drives the splash screen for a fresh install. launch builds the splash and advances the main
 * looper 600 ms, so the consent panel is up before each test acts on it. The first test taps the
 * policy link, checks the web view intent, then agrees and expects the agree flag "1" and the
 * login screen. The second declines and expects the splash to finish with no flag stored.
 */
package com.ixvera.musicpalace.start;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.LoginActivity;
import com.ixvera.musicpalace.ui.NormalWebViewActivity;
import com.ixvera.musicpalace.ui.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** On first launch the splash asks for consent; the policy opens in the web view. */
public class ConsentTest extends Screens {

    private SplashActivity splash;

    @Before
    public void launch() {
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 600 ms covers the splash's 500 ms delayed step, so the consent text already exists when
        // the test body runs.
        pass(600);
    }

    @Test
    public void policyOpensInWebViewAndAgreeingGoesOnToLogin() {
        assertTrue(texts(splash), texts(splash).contains("《隐私政策》"));
        TextView text = splash.findViewById(R.id.tv_title);
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
        // The web view may start after the click returns, so the test polls until an intent is
        // queued before taking it with getNextStartedActivity.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent web = shadowOf(splash).getNextStartedActivity();
        assertEquals(NormalWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").contains("隐私政策与用户协议"));

        click(splash, R.id.tv_submit);
        assertEquals("1", BaseApplication.mPreferenceProvider.getIsAgree());
        LoginActivity login = next(LoginActivity.class);
        assertTrue(texts(login).contains("登录"));
    }

    @Test
    public void declining_closesTheAppWithoutConsent() {
        click(splash, R.id.tv_cancel);
        assertTrue(splash.isFinishing());
        assertNotEquals("1", BaseApplication.mPreferenceProvider.getIsAgree());
    }
}
