/*
 * Covers the screens after a first login. QuickLoginSetPwdActivity is built from an intent
 * carrying a token and a mobile, UserTypeActivity has its two-step city picker, and
 * UserInfoPerfectActivity is filled for a student. Each test builds its screen with Robolectric
 * instead of navigating there, then checks the stored preferences or the next started activity.
 * The last test also follows the picked avatar's bytes through the upload to the Mine tab.
 */
package com.ixvera.musicpalace.start;

import static com.ixvera.musicpalace.home.ScreenKit.shownPicture;
import static com.ixvera.musicpalace.mine.MineKit.mineTab;
import static com.ixvera.musicpalace.mine.MineKit.pickPicture;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.ixvera.commoncore.BaseApplication;
import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.QuickLoginSetPwdActivity;
import com.ixvera.musicpalace.ui.UserInfoPerfectActivity;
import com.ixvera.musicpalace.ui.UserTypeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** Set a password after a first one-tap login, choose the user type, complete the profile. */
public class OnboardingTest extends Screens {

    @Test
    public void setPasswordAfterOneTap_createsAccountAndAsksUserType() {
        // the launcher screen first, where the user agrees to the policy (one-tap login, which opens the next screen, is not available)
        loginScreen();
        // These extras are what the one-tap login would pass on; the mobile given here is the one
        // expected in the preferences once the password is saved.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuickLoginSetPwdActivity.class)
                .putExtra("token", "one-tap-token").putExtra("mobile", "13900000004");
        QuickLoginSetPwdActivity setPwd = Robolectric.buildActivity(QuickLoginSetPwdActivity.class, intent).setup().get();
        assertTrue(texts(setPwd), texts(setPwd).contains("设置密码"));
        click(setPwd, R.id.btn_login_confirm);
        // With the password field empty, confirm only shows this tip and the screen stays. Only
        // after a password is typed does the flow go on to UserTypeActivity.
        assertEquals("密码不能为空", message());
        type(setPwd, R.id.edt_input_pwd, "abc123");
        click(setPwd, R.id.btn_login_confirm);
        next(UserTypeActivity.class);
        assertEquals("13900000004", BaseApplication.mPreferenceProvider.getMobile());
    }

    @Test
    public void chooseParentTypeAndCity_opensProfileFormForParents() {
        UserTypeActivity userType = Robolectric.buildActivity(UserTypeActivity.class).setup().get();
        // Before any choice, the picker shows its default province-city pair as text.
        assertTrue(texts(userType), texts(userType).contains("江苏省-南京市"));
        click(userType, R.id.llyt_select_jiazhang);
        click(userType, R.id.llyt_select_city);
        // The city choice is two successive dialogs: a province item (index 3), then a city item
        // (index 0). The assertion below shows the pair these indices select.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertTrue(texts(userType), texts(userType).contains("浙江省-杭州市"));
        click(userType, R.id.btn_login_confirm);
        UserInfoPerfectActivity perfect = next(UserInfoPerfectActivity.class);
        // The profile screen gets the province under EXTRA_KEY_PROVICE. For the parent type it
        // shows the llyt_cheng_wei row and hides the sex row.
        assertEquals("浙江省", perfect.getIntent().getStringExtra("EXTRA_KEY_PROVICE"));
        assertEquals(View.VISIBLE, perfect.findViewById(R.id.llyt_cheng_wei).getVisibility());
        assertEquals(View.GONE, perfect.findViewById(R.id.llyt_sex).getVisibility());

        // Returning RESULT_OK to the type screen plays the profile screen finishing. The type
        // screen must then finish with RESULT_OK itself, so the chain closes back to whoever
        // started it.
        shadowOf(userType).receiveResult(perfect.getIntent(), Activity.RESULT_OK, null);
        assertTrue(userType.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(userType).getResultCode());
    }

    @Test
    public void completeStudentProfile_opensMainTabs() throws Exception {
        // storedUser writes agreement, uid, token and mobile, then re-runs the application's
        // onCreate, so the profile is saved as this logged-in user.
        storedUser("10003", "seedtoken10003", "13800000003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoPerfectActivity.class)
                .putExtra("EXTRA_KEY_USER_TYPE", UserInfoPerfectActivity.USER_TYPE_STUDENT)
                .putExtra("EXTRA_KEY_PROVICE", "江苏省").putExtra("EXTRA_KEY_CITY", "南京市");
        UserInfoPerfectActivity perfect = Robolectric.buildActivity(UserInfoPerfectActivity.class, intent).setup().get();
        assertTrue(texts(perfect), texts(perfect).contains("完善资料"));
        click(perfect, R.id.btn_confirm);
        assertEquals("昵称不能为空", message());
        // the form shows the sex it saves when the user leaves it (男)
        assertTrue(((RadioButton) perfect.findViewById(R.id.radio_btn_man)).isChecked());
        type(perfect, R.id.edt_user_nickname, "小明");
        type(perfect, R.id.edt_other_name, "张小明");
        type(perfect, R.id.edt_school, "南京艺术学院附中");
        // the picker ignores taps within 0.6 s of the clock's start; the user fills the form first
        pass(1000);
        click(perfect, R.id.ll_avatar);
        // pickPicture returns the bytes it fed to the picker; the same bytes must come back from
        // the Mine tab's avatar at the end.
        byte[] avatar = pickPicture();
        // the uploaded copy replaces the preview once the upload answers
        waitFor(() -> String.valueOf((Object) ReflectionHelpers.getField(new DrawableImageViewTarget(perfect.findViewById(R.id.civ_user_avatar)).getRequest(), "model")).startsWith("http"));
        click(perfect, R.id.btn_confirm);
        next(MainActivity.class);
        // The Mine tab must show both the nickname typed above and the picked avatar bytes.
        Activity mine = mineTab();
        ScreenKit.see(mine.getWindow().getDecorView(), "小明");
        assertArrayEquals(avatar, shownPicture((ImageView) mine.findViewById(R.id.civ_user_avatar)));
    }
}
