/*
 * Exercises the SMS-code flows: the forgot-password screen opened from login, and the
 * code-and-password form of ResetPasswordActivity for a stored user. Each flow asks for a code and
 * waits until the code button turns disabled. It then reads the code that StubServer issued for
 * that number and submits a new password. The forgot test finally logs in with the new password on
 * the same login screen, which shows the server stored it.
 */
package com.ixvera.musicpalace.start;

import static org.junit.Assert.*;

import android.content.Intent;

import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.ForgotPwdActivity;
import com.ixvera.musicpalace.ui.LoginActivity;
import com.ixvera.musicpalace.ui.ResetPasswordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Forgot password from the login screen; change the login password by SMS. */
public class PasswordResetTest extends Screens {

    @Test
    public void forgotPassword_newPasswordLogsIn() {
        // The login screen is built directly, not through the splash. It stays alive under the
        // forgot screen so the test can log in on it afterwards.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_login_forgot_pwd);
        ForgotPwdActivity forgot = next(ForgotPwdActivity.class);
        type(forgot, R.id.edt_input_phone, "13800000001");
        click(forgot, R.id.btn_get_verify_code);
        // A sent code disables the button, while a refused request leaves it enabled (see
        // RegisterTest), so the code is read only after this.
        waitFor(() -> !forgot.findViewById(R.id.btn_get_verify_code).isEnabled());
        type(forgot, R.id.edt_input_verify_code, StubServer.smsCode("13800000001"));
        type(forgot, R.id.edt_input_pwd, "newpass1");
        click(forgot, R.id.btn_confirm);
        // The forgot screen finishing itself is the sign of success here.
        waitFor(forgot::isFinishing);

        click(login, R.id.cb_treaty);
        type(login, R.id.edt_login_account, "13800000001");
        type(login, R.id.edt_login_pwd, "newpass1");
        click(login, R.id.btn_login_confirm);
        next(MainActivity.class);
    }

    @Test
    public void wrongCode_showsServersMessage() {
        ForgotPwdActivity forgot = Robolectric.buildActivity(ForgotPwdActivity.class).setup().get();
        type(forgot, R.id.edt_input_phone, "13800000001");
        click(forgot, R.id.btn_get_verify_code);
        waitFor(() -> !forgot.findViewById(R.id.btn_get_verify_code).isEnabled());
        String code = StubServer.smsCode("13800000001");
        // Picks a code certain to differ from the issued one: 000000, or 111111 when 000000 was
        // the issued code.
        type(forgot, R.id.edt_input_verify_code, "000000".equals(code) ? "111111" : "000000");
        type(forgot, R.id.edt_input_pwd, "newpass1");
        click(forgot, R.id.btn_confirm);
        waitFor(() -> "验证码错误".equals(message()));
        // After a refused code the screen must stay open, so the user can try again.
        assertFalse(forgot.isFinishing());
    }

    @Test
    public void changeLoginPassword_sendsCodeToStoredMobile() {
        // ResetPasswordActivity takes the mobile from the stored preferences rather than from a
        // field, so the user is stored before the screen is built.
        storedUser("10001", "seedtoken10001", "13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResetPasswordActivity.class)
                .putExtra("EXTRA_KEY_TYPE", ResetPasswordActivity.TYPE_LOGIN_PWD);
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, intent).setup().get();
        // The hint names the stored number, showing where the code goes.
        assertTrue(texts(reset), texts(reset).contains("验证码将发送至13800000001"));
        assertTrue(texts(reset).contains("修改登录密码"));
        click(reset, R.id.btn_get_verify_code);
        waitFor(() -> !reset.findViewById(R.id.btn_get_verify_code).isEnabled());
        type(reset, R.id.edt_input_verify_code, StubServer.smsCode("13800000001"));
        type(reset, R.id.edt_input_pwd, "abc12345");
        click(reset, R.id.btn_submit);
        waitFor(reset::isFinishing);
    }
}
