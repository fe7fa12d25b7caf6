/*
 * Drives the VIP purchase screens, from the upsell page or straight to the plan list, into the
 * payment-method dialog and on to a payment that never completes. After that payment the stored
 * user level must still be 0. Other tests check the VIP card's expiry text and rights pictures,
 * renewing, and purchase records. They also check that the rights list is replaced rather than
 * extended when the card resumes, and that the sixth plan can be scrolled into view. Every test
 * signs in first with its own arguments.
 */
package com.ixvera.musicpalace.pay;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.shownPicture;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.mine.MineKit;
import com.ixvera.musicpalace.ui.MineVipCardActivity;
import com.ixvera.musicpalace.ui.OpenVipActivity;
import com.ixvera.musicpalace.ui.OpenVipExcessiveActivity;
import com.ixvera.musicpalace.ui.VipPayListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Opening or renewing a VIP plan (balance or WeChat Pay, never paid here), the VIP card. */
public class VipTest extends MineKit {

    /**
     * The fixed value is in epoch seconds, so times 1000 gives milliseconds, formatted as
     * yyyy-MM-dd in the JVM's default time zone. The L keeps the product in long; as an int it
     * would overflow past 2147483647.
     */
    private static final String EXPIRY = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(1924963200L * 1000));

    @Test
    public void openVipByBalanceStaysUnpaid() {
        signIn("10102", 2, 0);
        OpenVipExcessiveActivity upsell = open(OpenVipExcessiveActivity.class);
        click(root(upsell), "立即开通会员");
        OpenVipActivity plans = next(OpenVipActivity.class);
        see(plans, "开通会员，畅学全站课程");
        click(root(plans), "白银会员");
        plans.findViewById(R.id.btn_pay).performClick();
        Dialog pay = dialogWith("选择支付方式");
        ScreenKit.see(pay.getWindow().getDecorView(), "19.90");
        click(pay.getWindow().getDecorView(), "余额支付");
        pay.findViewById(R.id.btn_go_pay).performClick();
        // The balance path asks for the payment password in a popup before the outcome is shown.
        typePayPassword(plans, "112233");
        said("支付未完成");
        // the stored VIP level is only raised by a completed payment
        assertEquals(0, BaseApplication.mPreferenceProvider.getUserLevel());
    }

    @Test
    public void weChatPayStaysUnpaidAndAgreementIsRequired() {
        signIn("10102", 2, 0);
        OpenVipActivity plans = open(OpenVipActivity.class);
        see(plans, "黄金会员");
        plans.findViewById(R.id.btn_pay).performClick();
        said("请先选择会员类型");
        click(root(plans), "黄金会员");
        // The first tap on iv_agree unticks the agreement, so paying is refused; the second tap
        // ticks it again, so the payment dialog opens.
        plans.findViewById(R.id.iv_agree).performClick();
        plans.findViewById(R.id.btn_pay).performClick();
        toast("请同意会员服务协议");
        plans.findViewById(R.id.iv_agree).performClick();
        plans.findViewById(R.id.btn_pay).performClick();
        Dialog pay = dialogWith("黄金会员");
        click(pay.getWindow().getDecorView(), "微信支付");
        pay.findViewById(R.id.btn_go_pay).performClick();
        said("支付未完成");
        assertEquals(0, BaseApplication.mPreferenceProvider.getUserLevel());
    }

    @Test
    public void vipCardRenewAndRecords() {
        signIn("10101", 1, 2);
        MineVipCardActivity card = open(MineVipCardActivity.class);
        see(card, "黄金会员");
        see(card, EXPIRY + "到期");
        seeRight(card); // 会员权益 lists the rights' pictures
        click(root(card), "立即续费");
        OpenVipActivity renew = next(OpenVipActivity.class);
        see(renew, "会员续费");
        see(renew, "会员到期时间：" + EXPIRY);
        seeRight(renew);
        // Taps the card screen's own 购买记录 entry; the card activity still exists after the renew
        // screen was started.
        click(root(card), "购买记录");
        see(next(VipPayListActivity.class), "订单编号：VIP20240301000503");
    }

    @Test
    public void vipCardShowsItsRightsOnceAfterComingBack() {
        signIn("10101", 1, 2);
        // Built by hand so the test keeps the controller and can later pause and resume this same
        // activity.
        ActivityController<MineVipCardActivity> screen = Robolectric.buildActivity(MineVipCardActivity.class).setup();
        MineVipCardActivity card = screen.get();
        see(card, "黄金会员");
        ViewGroup rights = card.findViewById(R.id.cv_list_container);
        waitFor(() -> rights.getChildCount() > 0);
        // Keeps the last child, so a reload shows up as that view being replaced.
        View first = rights.getChildAt(rights.getChildCount() - 1);
        // back from the renew page: the card loads the user again
        screen.pause().resume();
        waitFor(() -> rights.getChildAt(rights.getChildCount() - 1) != first);
        // Exactly one child after the reload means the rights were replaced, not added again
        // beside the old ones.
        assertEquals(1, rights.getChildCount());
    }

    @Test
    public void planWithIdSixIsListed() {
        signIn("10102", 2, 0);
        OpenVipActivity plans = open(OpenVipActivity.class);
        see(plans, "白银会员");
        ((RecyclerView) plans.findViewById(R.id.rlv_vip_type)).scrollToPosition(5);
        see(plans, "终身会员");
    }

    /** The 会员权益 list shows a served picture. */
    private static void seeRight(Activity screen) {
        RecyclerView rights = screen.findViewById(R.id.rlv_list);
        // Waits until the first row's picture is shown, then requires shownPicture to return a
        // non-empty array for it.
        waitFor(() -> rights.getChildCount() > 0 && rights.getChildAt(0).findViewById(R.id.iv_pic).isShown());
        assertTrue(shownPicture((ImageView) rights.getChildAt(0).findViewById(R.id.iv_pic)).length > 0);
    }

    /** Types the six digits into the payment-password popup. */
    private static void typePayPassword(Activity screen, String password) {
        // The one-element array lets the waitFor lambda hand back the popup it found, since a
        // lambda can only capture effectively final locals.
        PopupWindow[] popup = new PopupWindow[1];
        waitFor(() -> {
            popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup[0] != null && popup[0].isShowing()
                    && findText(popup[0].getContentView(), "请输入支付密码") != null;
        });
        // Sets the whole password at once on the first EditText found in the popup's view tree.
        edit(popup[0].getContentView()).setText(password);
    }

    /**
     * Depth-first search in child order: it returns the view itself if it is an EditText, else the
     * first one found among its descendants, and null when the tree holds none.
     */
    private static EditText edit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // The instanceof test in the loop condition ends the loop at once for leaf views, so the
        // cast is only reached for groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = edit(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
