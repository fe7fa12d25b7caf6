/*
 * Covers teacher certification: the intro screen, the form with four text fields and three photo
 * slots, and the status shown to a user already under review. Before each test storage and camera
 * permissions and all-files access are granted, and the picker's static last-click time is reset
 * to 0, so a tap early in a test is not dropped. Photos come from pick, which opens a slot's
 * chooser and hands a temp file to the picker's result listener; the cancel test calls onCancel on
 * the same listener. Submitting asks for the fee, which is never paid here, so the form stays
 * open.
 */
package com.ixvera.musicpalace.mine;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.os.Looper;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.ApplyAuthTeacherActivity;
import com.ixvera.musicpalace.ui.ApplyAuthTeacherInputActivity;
import com.ixvera.musicpalace.ui.UserInfoActivity;
import com.ixvera.musicpalace.ui.UserInfoAuditStatusActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

/** A teacher applies for certification from the mine tab (form, photos, then the fee, which is never paid here); audit status. */
public class TeacherCertTest extends MineKit {

    @Before
    public void permissionsGranted() {
        // Granted on the application's shadow before any screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // all-files access granted in the system settings
        Application app = RuntimeEnvironment.getApplication();
        // Adds an external storage directory, next to the all-files app-op set to allowed below.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // the picker ignores a tap within 600 ms of its last one (a static time that outlives a test)
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
    }

    @Test
    public void applicationKeepsTheFormAndTheFeeStaysUnpaid() throws IOException {
        signIn("10101", 1, 2);
        Activity main = mineTab();
        see(main, "申请认证教师");
        main.findViewById(R.id.llyt_btn_apply).performClick();
        ApplyAuthTeacherActivity intro = next(ApplyAuthTeacherActivity.class);
        see(intro, "升级为认证教师");
        click(root(intro), "立即认证");
        ApplyAuthTeacherInputActivity form = next(ApplyAuthTeacherInputActivity.class);
        // The fee label shows the form has loaded.
        see(form, "（认证费¥199.00/年限时优惠");
        // A full 11-digit phone; formIsCheckedBeforeSending uses a short one.
        fill(form, "13800000101");
        pick(form, R.id.iv_card_face);
        pick(form, R.id.iv_card_back);
        pick(form, R.id.iv_photo);
        // Gives the three picked photos 600 ms to be taken in before the form is sent.
        ScreenKit.settle(600);
        click(root(form), "立即认证");
        // said accepts a toast or a message dialog, even one that has closed again.
        said("资料已提交，请支付认证费");
        ScreenKit.settle(600);
        // WeChat Pay answers unpaid: no audit page is opened and the form stays
        assertFalse(form.isFinishing());
        // The profile then shows the name and school typed in the form, so the submitted fields
        // were stored although the fee is unpaid.
        mineTab().findViewById(R.id.civ_user_avatar).performClick();
        UserInfoActivity profile = next(UserInfoActivity.class);
        see(profile, "陈老师");
        see(profile, "苏州市艺术学校");
    }

    @Test
    public void formIsCheckedBeforeSending() {
        signIn("10101", 1, 2);
        ApplyAuthTeacherInputActivity form = open(ApplyAuthTeacherInputActivity.class);
        fill(form, "1380000");
        click(root(form), "立即认证");
        // The 7-digit "1380000" is refused with a toast before any photo is checked.
        toast("请输入正确的手机号");
        type(form, R.id.edt_phone, "13800000101");
        click(root(form), "立即认证");
        // With a valid phone the next check is the front photo, reported in a dialog rather than a
        // toast.
        dialogWith("正面人像照不能为空");
    }

    @Test
    public void aPictureCancelledForOneSlotFillsOnlyTheNextSlot() throws IOException {
        signIn("10101", 1, 2);
        ApplyAuthTeacherInputActivity form = open(ApplyAuthTeacherInputActivity.class);
        fill(form, "13800000101");
        // Idles a second before the first open, as pick does before each of its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        form.findViewById(R.id.iv_card_face).performClick();
        answer(dialogWith("本地上传"), null, "本地上传");
        // Cancelling leaves the front slot empty; the picture picked next must land only in the
        // back slot, so submitting still reports the missing front photo.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onCancel();
        pick(form, R.id.iv_card_back);
        ScreenKit.settle(600);
        click(root(form), "立即认证");
        dialogWith("正面人像照不能为空");
    }

    @Test
    public void applicationUnderAuditShowsStatus() {
        // User 10103 is one whose application is under review, so the intro's button leads to the
        // status screen instead of the form.
        signIn("10103", 1, 0);
        ApplyAuthTeacherActivity intro = open(ApplyAuthTeacherActivity.class);
        click(root(intro), "立即认证");
        see(next(UserInfoAuditStatusActivity.class), "资料审核中");
    }

    /**
     * Fills the four text fields; only the phone differs between tests.
     */
    private static void fill(Activity form, String phone) {
        type(form, R.id.edt_name, "陈老师");
        type(form, R.id.edt_phone, phone);
        type(form, R.id.edt_word, "苏州市艺术学校");
        type(form, R.id.edt_explain, "钢琴教学十年");
    }

    /** Taps a photo slot, chooses "本地上传" and picks a picture in the gallery. */
    private static void pick(Activity form, int slot) throws IOException {
        // the picker ignores a second open within a moment of the first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Tapping the slot shows the source chooser whose "本地上传" row opens the picker.
        form.findViewById(slot).performClick();
        answer(dialogWith("本地上传"), null, "本地上传");
        // A four-byte temp file: the picker needs a real path, not a viewable image.
        File photo = File.createTempFile("card", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Delivers the choice through the listener the open picker registered, as the gallery
        // would.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }
}
