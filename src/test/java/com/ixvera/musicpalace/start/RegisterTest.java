package com.ixvera.musicpalace.start;

import static org.junit.Assert.*;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.LoginActivity;
import com.ixvera.musicpalace.ui.RegisterActivity;
import com.ixvera.musicpalace.ui.UserTypeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubServer;

/** Job 7: register with phone and SMS code, then choose the user type. */
public class RegisterTest extends Screens {

    private RegisterActivity register;

    @Before
    public void open() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_login_register);
        register = next(RegisterActivity.class);
    }

    @Test
    public void registerWithSmsCode_goesOnToUserType() {
        type(register, R.id.edt_input_phone, "13900000007");
        click(register, R.id.btn_get_verify_code);
        waitFor(() -> !register.findViewById(R.id.btn_get_verify_code).isEnabled());
        type(register, R.id.edt_input_verify_code, StubServer.smsCode("13900000007"));
        type(register, R.id.edt_input_pwd, "abc123");
        click(register, R.id.cb_treaty);
        click(register, R.id.btn_register);
        UserTypeActivity userType = next(UserTypeActivity.class);
        assertEquals("13900000007", BaseApplication.mPreferenceProvider.getMobile());
        assertTrue(texts(userType), texts(userType).contains("江苏省-南京市"));
    }

    @Test
    public void registeredMobile_refusedWhenAskingForCode() {
        type(register, R.id.edt_input_phone, "13800000001");
        click(register, R.id.btn_get_verify_code);
        waitFor(() -> "该手机号已注册".equals(message()));
        assertTrue(register.findViewById(R.id.btn_get_verify_code).isEnabled());
    }

    @Test
    public void noCodeRequested_refused() {
        click(register, R.id.cb_treaty);
        click(register, R.id.btn_register);
        assertEquals("请先获取验证码！", message());
    }
}
