/*
 * Starts each test on RegisterActivity, reached from the login screen's register link after the
 * splash consent. The main test registers a new number with the code StubServer issued. It checks
 * the stored mobile and that the chat login user is yydt- followed by the stored uid, then
 * confirms the default user type and fills the profile. Finally, after ImKit.signIn(10001), it
 * finds the newcomer by phone in the add-friend search. The other two tests check refusals: a
 * number already registered, and registering before any code was asked for.
 */
package com.ixvera.musicpalace.start;

import static org.junit.Assert.*;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.im.ImKit;
import com.ixvera.musicpalace.second.notice.act.AddFriendActivity;
import com.ixvera.musicpalace.second.notice.act.NewFriendInfoActivity;
import com.ixvera.musicpalace.ui.LoginActivity;
import com.ixvera.musicpalace.ui.RegisterActivity;
import com.ixvera.musicpalace.ui.UserInfoPerfectActivity;
import com.ixvera.musicpalace.ui.UserTypeActivity;
import com.tencent.qcloud.tuicore.TUILogin;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubServer;

/** Register with phone and SMS code, signed in to the chat, then choose the user type. */
public class RegisterTest extends Screens {

    private RegisterActivity register;

    @Before
    public void open() {
        LoginActivity login = loginScreen();
        click(login, R.id.tv_login_register);
        register = next(RegisterActivity.class);
    }

    @Test
    public void registerWithSmsCode_signsInToChatAndGoesOnToUserType() {
        type(register, R.id.edt_input_phone, "13900000007");
        click(register, R.id.btn_get_verify_code);
        waitFor(() -> !register.findViewById(R.id.btn_get_verify_code).isEnabled());
        type(register, R.id.edt_input_verify_code, StubServer.smsCode("13900000007"));
        type(register, R.id.edt_input_pwd, "abc123");
        click(register, R.id.cb_treaty);
        click(register, R.id.btn_register);
        UserTypeActivity userType = next(UserTypeActivity.class);
        assertEquals("13900000007", BaseApplication.mPreferenceProvider.getMobile());
        // The chat identity is the stored uid with the prefix yydt-, so registering also signed
        // the new user in to the chat.
        assertEquals("yydt-" + BaseApplication.mPreferenceProvider.getUId(), TUILogin.getLoginUser());
        assertTrue(texts(userType), texts(userType).contains("江苏省-南京市"));
        // Confirming without touching the choices keeps the default type and the default city
        // shown above.
        click(userType, R.id.btn_login_confirm);
        UserInfoPerfectActivity perfect = next(UserInfoPerfectActivity.class);
        type(perfect, R.id.edt_user_nickname, "小新");
        type(perfect, R.id.edt_other_name, "蒋小新");
        type(perfect, R.id.edt_school, "南京艺术学院附中");
        click(perfect, R.id.btn_confirm);
        next(MainActivity.class);

        // another user finds them by phone in the chat, under the name of their profile
        ImKit.signIn(10001);
        AddFriendActivity search = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        type(search, R.id.set_friend_phone, "13900000007");
        ScreenKit.click(search.getWindow().getDecorView(), "搜索");
        // The result screen for the number must show the nickname typed into the profile, 小新.
        ScreenKit.see(next(NewFriendInfoActivity.class).getWindow().getDecorView(), "小新");
    }

    @Test
    public void registeredMobile_refusedWhenAskingForCode() {
        type(register, R.id.edt_input_phone, "13800000001");
        click(register, R.id.btn_get_verify_code);
        waitFor(() -> "该手机号已注册".equals(message()));
        // A refused request leaves the code button enabled, unlike a sent code, which disables it.
        assertTrue(register.findViewById(R.id.btn_get_verify_code).isEnabled());
    }

    @Test
    public void noCodeRequested_refused() {
        // The agreement box is ticked so that the refusal can only be about the missing code.
        click(register, R.id.cb_treaty);
        click(register, R.id.btn_register);
        assertEquals("请先获取验证码！", message());
    }
}
