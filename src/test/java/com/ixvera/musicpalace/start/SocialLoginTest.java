/*
 * Tests WeChat login and phone binding from a login screen whose agreement box open ticks first.
 * Whether WeChat counts as installed is set here by adding a com.tencent.mm package to the shadow
 * package manager. Without the package the screen shows a tip; with it, the sign-in ends in a tip
 * starting 授权 and no screen opens. BindMobileActivity is built directly with the extras a social
 * sign-in passes, and it must log the user in.
 */
package com.ixvera.musicpalace.start;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.BindMobileActivity;
import com.ixvera.musicpalace.ui.LoginActivity;
import com.ixvera.musicpalace.utils.PlatformUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubServer;

/** WeChat or QQ login (the sign-in stand-in gives no account), binding a phone by SMS code. */
public class SocialLoginTest extends Screens {

    private LoginActivity login;

    @Before
    public void open() {
        login = loginScreen();
        click(login, R.id.cb_treaty);
    }

    @Test
    public void weChatNotInstalled_said() {
        click(login, R.id.iv_login_wechat);
        assertEquals("您的手机上没有安装微信!", message());
    }

    @Test
    public void weChatInstalled_signInStandInGivesNoAccount() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // With this package registered, the app's installed check passes and the click goes on to
        // the sign-in step.
        shadowOf(login.getPackageManager()).installPackage(weChat);
        click(login, R.id.iv_login_wechat);
        // message() is null until a tip appears, so it is checked before startsWith is called.
        waitFor(() -> message() != null && message().startsWith("授权"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void bindMobile_logsInAndOpensMainTabs() {
        // The number bound here belongs to the account whose uid the last line expects, so the
        // binding logs in as that existing account.
        Intent intent = new Intent(login, BindMobileActivity.class)
                .putExtra("EXTRA_KEY_TYPE", PlatformUtils.TYPE_WEI_XIN).putExtra("EXTRA_KEY_OPEN_ID", "wx-unionid-new")
                .putExtra("EXTRA_KEY_NICKNAME", "微信用户").putExtra("EXTRA_KEY_SEX", 1);
        BindMobileActivity bind = Robolectric.buildActivity(BindMobileActivity.class, intent).setup().get();
        assertTrue(texts(bind), texts(bind).contains("绑定手机号"));
        type(bind, R.id.edt_input_phone, "13800000001");
        click(bind, R.id.btn_get_verify_code);
        waitFor(() -> !bind.findViewById(R.id.btn_get_verify_code).isEnabled());
        type(bind, R.id.edt_input_verify_code, StubServer.smsCode("13800000001"));
        type(bind, R.id.edt_input_pwd, "123456");
        click(bind, R.id.btn_register);
        next(MainActivity.class);
        assertEquals("10001", BaseApplication.mPreferenceProvider.getUId());
    }
}
