package com.ixvera.musicpalace.mine;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static com.ixvera.musicpalace.mine.MineKit.dialogWith;
import static com.ixvera.musicpalace.mine.MineKit.follow;
import static com.ixvera.musicpalace.mine.MineKit.open;
import static com.ixvera.musicpalace.mine.MineKit.root;
import static com.ixvera.musicpalace.mine.MineKit.see;
import static com.ixvera.musicpalace.mine.MineKit.type;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.os.Looper;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.ApplyAuthTeacherActivity;
import com.ixvera.musicpalace.ui.ApplyAuthTeacherInputActivity;
import com.ixvera.musicpalace.ui.UserInfoAuditStatusActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import stubserver.StubServer;

/** Job 4: a teacher applies for certification (form, photos, then the fee, which is never paid here); audit status. */
@RunWith(RobolectricTestRunner.class)
public class TeacherCertTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void permissionsGranted() {
        StubServer.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // all-files access granted in the system settings
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    @Test
    public void applyThenFeeStaysUnpaid() throws IOException {
        MineKit.signIn("10101", 1, 2);
        ApplyAuthTeacherActivity intro = open(ApplyAuthTeacherActivity.class);
        see(intro, "升级为认证教师");
        click(root(intro), "立即认证");
        ApplyAuthTeacherInputActivity form = next(intro, ApplyAuthTeacherInputActivity.class);
        see(form, "（认证费¥199.00/年限时优惠");
        fill(form, "13800000101");
        pick(form, R.id.iv_card_face);
        pick(form, R.id.iv_card_back);
        pick(form, R.id.iv_photo);
        MineKit.settle();
        click(root(form), "立即认证");
        MineKit.said("资料已提交，请支付认证费");
        MineKit.settle();
        // WeChat Pay answers unpaid: no audit page is opened and the form stays
        assertFalse(form.isFinishing());
    }

    @Test
    public void formIsCheckedBeforeSending() {
        MineKit.signIn("10101", 1, 2);
        ApplyAuthTeacherInputActivity form = open(ApplyAuthTeacherInputActivity.class);
        fill(form, "1380000");
        click(root(form), "立即认证");
        MineKit.toast("请输入正确的手机号");
        type(form, R.id.edt_phone, "13800000101");
        click(root(form), "立即认证");
        dialogWith("正面人像照不能为空");
    }

    @Test
    public void applicationUnderAuditShowsStatus() {
        MineKit.signIn("10103", 1, 0);
        ApplyAuthTeacherActivity intro = open(ApplyAuthTeacherActivity.class);
        click(root(intro), "立即认证");
        see(next(intro, UserInfoAuditStatusActivity.class), "资料审核中");
    }

    private static void fill(Activity form, String phone) {
        type(form, R.id.edt_name, "陈思远");
        type(form, R.id.edt_phone, phone);
        type(form, R.id.edt_word, "苏州市少年宫");
        type(form, R.id.edt_explain, "钢琴教学十年");
    }

    /** Taps a photo slot, chooses "本地上传" and picks a picture in the gallery. */
    private static void pick(Activity form, int slot) throws IOException {
        // the picker ignores a second open within a moment of the first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        form.findViewById(slot).performClick();
        MineKit.answer(dialogWith("本地上传"), null, "本地上传");
        File photo = File.createTempFile("card", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }

    private static <A extends Activity> A next(Activity from, Class<A> screen) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from, screen);
    }
}
