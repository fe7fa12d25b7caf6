package com.ixvera.musicpalace.exams;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.DynamicDetailsActivity;
import com.ixvera.musicpalace.ui.InputSignUpActivity;
import com.ixvera.musicpalace.ui.InputSignUpSiteActivity;
import com.ixvera.musicpalace.ui.SignUpPaySuccessActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 3: sign up for an exam: site and slots, personal info and pieces, the fee (payment answers unpaid). */
public class SignUpTest extends ExamKit {

    @Before
    public void setUp() {
        signIn(10001, 2);
        com.ixvera.commoncore.BaseApplication.mPreferenceProvider.setMobile("13800000001");
    }

    private static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }

    private InputSignUpSiteActivity openSites() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailsActivity.class).putExtra("id", 201).putExtra("status", 1);
        DynamicDetailsActivity details = start(DynamicDetailsActivity.class, intent);
        shows(details, "立即报名");
        click(root(details), "立即报名");
        return next(InputSignUpSiteActivity.class);
    }

    @Test
    public void siteAndSlotsLeadToTheFormAndTheFeeStaysUnpaid() {
        InputSignUpSiteActivity sites = openSites();
        shows(sites, "南京艺术学院考点");
        click(root(sites), "下一步");
        assertTrue(said("请选择考点"));

        click(root(sites), "南京艺术学院考点");
        View pop = popup();
        see(pop, "04-13 09:00-04-13 11:30");
        assertEquals("04-14 09:00 - 04-14 11:00", ((android.widget.TextView) pop.findViewById(R.id.ed_written_time)).getText().toString());
        click(pop, "04-13 09:00-04-13 11:30");
        click(pop, "确定");
        click(root(sites), "下一步");

        InputSignUpActivity form = next(InputSignUpActivity.class);
        shows(form, "音乐教育方向报名费：300元");
        View root = root(form);
        ((EditText) root.findViewById(R.id.ed_signup_name)).setText("李晓雯");
        ((EditText) root.findViewById(R.id.ed_signup_school_name)).setText("南京市第一中学");
        fill(root.findViewById(R.id.layout_vocal), "《我爱你中国》", "郑秋枫", "《玛依拉》", "哈萨克族民歌");
        View minor = root.findViewById(R.id.layout_vocal1);
        click(minor, "钢琴");
        fill(minor, "《牧童短笛》", "贺绿汀", "《献给爱丽丝》", "贝多芬");
        click(root, "确认报名");
        click(popup(), "确认提交");

        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog pay = ShadowDialog.getLatestDialog();
        assertShows(pay.getWindow().getDecorView(), "报名费");
        pay.findViewById(R.id.llyt_wechat).performClick();
        pay.findViewById(R.id.btn_go_pay).performClick();
        waitFor(() -> said("支付未完成"));
        assertNull("no success screen while the fee is unpaid", shadowOf(form).getNextStartedActivity());
    }

    private static void fill(View block, String song1, String author1, String song2, String author2) {
        int[] ids = block.getId() == R.id.layout_vocal
                ? new int[]{R.id.ed_signup_no_one, R.id.ed_signup_name_no_one, R.id.ed_signup_no_two, R.id.ed_signup_name_no_two}
                : new int[]{R.id.ed_signup_no_one1, R.id.ed_signup_name_no_one1, R.id.ed_signup_no_two1, R.id.ed_signup_name_no_two1};
        String[] values = {song1, author1, song2, author2};
        for (int i = 0; i < 4; i++) {
            ((EditText) block.findViewById(ids[i])).setText(values[i]);
        }
    }

    @Test
    public void aFullSlotCannotBePicked() {
        InputSignUpSiteActivity sites = openSites();
        shows(sites, "南京艺术学院考点");
        click(root(sites), "南京艺术学院考点");
        View pop = popup();
        see(pop, "04-13 14:00-04-13 16:30");
        click(pop, "04-13 14:00-04-13 16:30");
        assertTrue(said("该时间段已报满，请选择其他时间"));
        click(pop, "确定");
        assertTrue(said("请选择面试时间"));
    }

    @Test
    public void paidSignUpShowsTheSuccessScreen() {
        // the paid path, set by the test alone: the pay dialog reports success this way
        android.app.Activity form = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        SignUpPaySuccessActivity.startWithData(form, 2, "2024-04-01 10:00", "5001", "201");
        SignUpPaySuccessActivity done = next(SignUpPaySuccessActivity.class);
        assertShows(root(done), "支付成功", "支付方式  微信支付", "支付时间：2024-04-01 10:00");
    }
}
