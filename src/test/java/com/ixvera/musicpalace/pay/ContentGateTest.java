/*
 * Checks gated content for student 10102 and then, on the same open screens, for VIP teacher 10101
 * after signing in again without reopening them. The tests run on a 2600dp-tall screen, so long
 * lists lay out more rows at once. The pay dialog is read as the latest shown dialog, and payment
 * never completes.
 */
package com.ixvera.musicpalace.pay;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.mine.MineKit;
import com.ixvera.musicpalace.ui.HomeCommonSenseActivity;
import com.ixvera.musicpalace.ui.HomeMusicTheoryNewActivity;
import com.ixvera.musicpalace.ui.OpenVipExcessiveActivity;
import com.ixvera.musicpalace.ui.TestPaperOtherDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Gated content on the app's screens sends non-members to the VIP offer and asks the price of the user's level, never paid here. */
@Config(qualifiers = "w360dp-h2600dp")
public class ContentGateTest extends MineKit {

    @Test
    public void memberContentOffersTheUpgradeToNonMembers() {
        signIn("10102", 2, 0);
        MainActivity main = open(MainActivity.class);
        see(main, "乐理");
        click(root(main), "乐理");
        next(HomeMusicTheoryNewActivity.class).findViewById(R.id.cv_root_view).performClick();
        HomeCommonSenseActivity sense = next(HomeCommonSenseActivity.class);
        see(sense, "梁祝（会员）");
        click(root(sense), "梁祝（会员）");
        // For level 0 the member item starts the upgrade offer instead of the content.
        started(OpenVipExcessiveActivity.class);
        // Signing in again only changes the stored user; the next tap on the same screen reads it.
        signIn("10101", 1, 2);
        click(root(sense), "梁祝（会员）");
        started(TestPaperOtherDetailActivity.class);
    }

    @Test
    public void paidContentAsksThePriceOfTheLevelAndStaysLockedUnpaid() {
        signIn("10102", 2, 0);
        MainActivity main = open(MainActivity.class);
        see(main, "曲式分析精讲");
        click(root(main), "曲式分析精讲");
        View pay = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The level-0 student is asked 39.90.
        ScreenKit.see(pay, "39.90");
        click(pay, "微信支付");
        pay.findViewById(R.id.btn_go_pay).performClick();
        // The payment ends unpaid.
        said("支付未完成");
        assertEquals("39.90", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString()); // the order keeps the non-member's price
        // An unpaid order starts no screen.
        assertNull(shadowOf(main).getNextStartedActivity());

        signIn("10101", 1, 2);
        click(root(main), "曲式分析精讲");
        // Level 2 is asked the lower price for the same content.
        ScreenKit.see(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "19.90");
    }
}
