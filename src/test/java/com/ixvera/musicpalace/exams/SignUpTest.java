package com.ixvera.musicpalace.exams;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.DynamicDetailsActivity;
import com.ixvera.musicpalace.ui.InputSignUpActivity;
import com.ixvera.musicpalace.ui.InputSignUpSiteActivity;
import com.ixvera.musicpalace.ui.TicketDownloadNewActivity;
import com.ixvera.musicpalace.ui.TicketListNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Sign up for an exam: site and slots, personal info and pieces, the fee (unpaid), the ticket it gives. */
public class SignUpTest extends ExamKit {

    private static final String SPRING = "2024年春季音乐统考模拟考试";

    @Before
    public void setUp() {
        signIn(10102, 2); // a student without a sign-up yet
        com.ixvera.commoncore.BaseApplication.mPreferenceProvider.setMobile("13800000102");
    }

    private static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }

    /** The exam tab, the spring exam's details, its sign-up: the sites shown. */
    private static InputSignUpSiteActivity openSites(MainActivity tab) {
        DynamicDetailsActivity details = tap(tab, SPRING, DynamicDetailsActivity.class);
        shows(details, "立即报名");
        // the button answers once the exam's details have come (the page shows them)
        waitFor(() -> shadowOf((android.webkit.WebView) details.findViewById(R.id.web_view_detail)).getLastLoadDataWithBaseURL() != null);
        InputSignUpSiteActivity sites = tap(details, "立即报名", InputSignUpSiteActivity.class);
        shows(sites, "南京艺术学院考点");
        return sites;
    }

    @Test
    public void signUpGivesATicketWithWhatWasEntered() {
        MainActivity tab = examTab();
        InputSignUpSiteActivity sites = openSites(tab);
        click(root(sites), "下一步");
        assertTrue(said("请选择考点"));
        InputSignUpActivity form = signUp(sites, "王小雨", "13800000199");

        // the fee order of this sign-up is made, and paying it stays unpaid
        Dialog pay = payDialog();
        assertShows(pay.getWindow().getDecorView(), "报名费");
        pay.findViewById(R.id.llyt_wechat).performClick();
        pay.findViewById(R.id.btn_go_pay).performClick();
        waitFor(() -> said("支付未完成"));
        assertNull("no success screen while the fee is unpaid", shadowOf(form).getNextStartedActivity());

        // the tab's tickets now show this sign-up's ticket
        TicketListNewActivity tickets = tap(tab, "准考证", TicketListNewActivity.class);
        shows(tickets, SPRING);
        RecyclerView rows = root(tickets).findViewById(R.id.rlv_list);
        waitFor(() -> rows.getChildCount() == 1);
        click(rows.getChildAt(0), SPRING);
        TicketDownloadNewActivity ticket = next(TicketDownloadNewActivity.class);
        shows(ticket, "王小雨");
        assertShows(root(ticket), SPRING, "女", "南京市第十三中学", "ZK2015008", "《茉莉花》", "《牧童短笛》",
                "南京艺术学院考点", "04-13 09:00-04-13 11:30", "04-14 09:00-04-14 11:00", "南京市鼓楼区北京西路74号", "陈老师");

        // the exam's details now show the sign-up and open its ticket
        DynamicDetailsActivity signed = tap(tab, SPRING, DynamicDetailsActivity.class);
        shows(signed, "您已报名，点击查看准考证");
        shows(tap(signed, "您已报名，点击查看准考证", TicketDownloadNewActivity.class), "王小雨");
    }

    /** Picks the site and slot, fills the form for the candidate and confirms it. */
    private static InputSignUpActivity signUp(InputSignUpSiteActivity sites, String candidate, String mobile) {
        click(root(sites), "南京艺术学院考点");
        View pop = popup();
        see(pop, "04-13 09:00-04-13 11:30");
        // the written slots come by their own request: the first is picked for the user
        waitFor(() -> "04-14 09:00 - 04-14 11:00".equals(((android.widget.TextView) pop.findViewById(R.id.ed_written_time)).getText().toString()));
        click(pop, "04-13 09:00-04-13 11:30");
        click(pop, "确定");
        click(root(sites), "下一步");

        InputSignUpActivity form = next(InputSignUpActivity.class);
        shows(form, "音乐教育方向报名费：300元");
        View root = root(form);
        ((EditText) root.findViewById(R.id.ed_signup_name)).setText(candidate);
        ((EditText) root.findViewById(R.id.ed_signup_school_name)).setText("南京市第十三中学");
        ((EditText) root.findViewById(R.id.ed_signup_phone_teacher_student)).setText(mobile);
        fill(root.findViewById(R.id.layout_vocal), "《茉莉花》", "江苏民歌", "《玛依拉》", "哈萨克族民歌");
        View minor = root.findViewById(R.id.layout_vocal1);
        click(minor, "钢琴");
        fill(minor, "《牧童短笛》", "贺绿汀", "《献给爱丽丝》", "贝多芬");
        click(root, "确认报名");
        click(popup(), "确认提交");
        return form;
    }

    @Test
    public void aTeacherSignsUpOneStudentAfterAnother() {
        signIn(10101, 1); // a teacher with no sign-ups yet
        com.ixvera.commoncore.BaseApplication.mPreferenceProvider.setMobile("13800000101");
        MainActivity tab = examTab();
        signUp(openSites(tab), "周雨桐", "13800000102"); // a student with an account of that mobile
        payDialog().dismiss();
        // her tickets count her own student only, not the sign-ups of the exam's other teachers
        shows(tap(tab, "准考证", TicketListNewActivity.class), "已报1人");
        // the sign-up was for a student: the teacher may still sign up the next one; its slot (30 seats) has 29 left
        click(root(openSites(tab)), "南京艺术学院考点");
        see(popup(), "29");

        // the student signs in: the exam shows her sign-up and opens its ticket, and her tickets list it
        signIn(10102, 2);
        com.ixvera.commoncore.BaseApplication.mPreferenceProvider.setMobile("13800000102");
        MainActivity hers = examTab();
        DynamicDetailsActivity signed = tap(hers, SPRING, DynamicDetailsActivity.class);
        shows(signed, "您已报名，点击查看准考证");
        shows(tap(signed, "您已报名，点击查看准考证", TicketDownloadNewActivity.class), "周雨桐");
        TicketListNewActivity tickets = tap(hers, "准考证", TicketListNewActivity.class);
        shows(tickets, SPRING);
        click(root(tickets), SPRING);
        shows(next(TicketDownloadNewActivity.class), "周雨桐");
    }

    /** The fee's pay dialog, once shown (the wait dialog of its order shows first). */
    private static Dialog payDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("报名费"));
        return ShadowDialog.getLatestDialog();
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
    public void theWrittenSlotFieldTappedBeforeItsSlotsCameWaitsForThem() {
        InputSignUpSiteActivity sites = openSites(examTab());
        click(root(sites), "南京艺术学院考点");
        View pop = popup();
        pop.findViewById(R.id.sll_test_site).performClick(); // at once, before the written slots have come
        waitFor(() -> "04-14 09:00 - 04-14 11:00".equals(((android.widget.TextView) pop.findViewById(R.id.ed_written_time)).getText().toString()));
        pop.findViewById(R.id.sll_test_site).performClick();
        click(popup(), "04-14 14:00-04-14 16:00  仅剩199人");
        assertEquals("04-14 14:00 - 04-14 16:00", ((android.widget.TextView) pop.findViewById(R.id.ed_written_time)).getText().toString());
    }

    @Test
    public void aFullSlotCannotBePicked() {
        InputSignUpSiteActivity sites = openSites(examTab());
        click(root(sites), "南京艺术学院考点");
        View pop = popup();
        see(pop, "04-13 14:00-04-13 16:30");
        click(pop, "04-13 14:00-04-13 16:30");
        assertTrue(said("该时间段已报满，请选择其他时间"));
        click(pop, "确定");
        assertTrue(said("请选择面试时间"));
    }
}
