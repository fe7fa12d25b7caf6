/*
 * Tests the simulation form: the card count it shows, the list of my cards, and the shop, whose
 * payment never completes. It also covers the pre-results mode, where one culture score serves
 * both the 音教 and 音表 sides and the scores are checked against limits. input(false, …) opens the
 * form in the mode that shows 高考出分前模式, and its second argument is the card count the form shows.
 * After that, the fields are filled with type or setText, and the buttons and tips are checked in
 * order.
 */
package com.ixvera.musicpalace.aspiration;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.opened;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.tip;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static com.ixvera.musicpalace.mine.MineKit.root;
import static com.ixvera.musicpalace.mine.MineKit.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eldedex.paypack.dialog.ChoosePayWayDialog;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.aspiration.AspirationSimulationBuyActivity;
import com.ixvera.musicpalace.ui.aspiration.AspirationSimulationUseListActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The simulation form, my volunteer cards, buying a card (never paid here). */
@Config(qualifiers = "w360dp-h2600dp")
public class SimulationInputTest extends AspirationKit {

    /**
     * The user starts with two cards, and because no order is paid the shop still reports two at
     * the end.
     */
    @Test
    public void myCardsAndBuyingOneStaysUnpaid() {
        signIn("10001", 2, 1);
        Activity form = input(false, "2张");
        click(root(form), "2张");
        View cards = root(next(AspirationSimulationUseListActivity.class));
        see(cards, "有效期至:2025-09-01");
        assertNotNull(findText(cards, "2张"));

        click(root(form), "购买志愿卡");
        View shop = root(next(AspirationSimulationBuyActivity.class));
        see(shop, "VIP志愿卡还剩2张");
        assertNotNull(findText(shop, "VIP志愿卡x 3张\n可获3份志愿方案"));
        assertNotNull(findText(shop, "有效期3个月"));
        click(shop, "进阶志愿卡");
        // Several dialogs may be showing, so the pay dialog is picked out by its type; 49.00 is
        // the price of the 进阶 card.
        Dialog pay = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ChoosePayWayDialog).findFirst().get();
        assertNotNull(findText(pay.getWindow().getDecorView(), "49.00"));
        click(pay.getWindow().getDecorView(), "微信支付");
        // btn_go_pay starts the order with 微信支付 chosen; the payment is never completed here, so
        // the tip reads 支付未完成 and the count stays at 2.
        pay.findViewById(R.id.btn_go_pay).performClick();
        waitFor(() -> "支付未完成".equals(tip()));
        assertNotNull(findText(shop, "VIP志愿卡还剩2张"));
        // another card is ordered at its own price
        Dialog unpaid = ShadowAlertDialog.getLatestAlertDialog();
        click(shop, "基础志愿卡");
        // The latest dialog is the pay dialog just opened for the basic card, not the one from the
        // first order.
        Dialog basic = ShadowDialog.getLatestDialog();
        click(basic.getWindow().getDecorView(), "微信支付");
        basic.findViewById(R.id.btn_go_pay).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != unpaid && "支付未完成".equals(tip())); // a new answer, past the wait dialog
        // The basic card is priced at 19.90, against the 49.00 of the 进阶 card, which shows that
        // each card is ordered at its own price.
        assertEquals("19.90", ((TextView) basic.findViewById(R.id.tv_price)).getText().toString());
    }

    @Test
    public void aNewUserHasNoCardsAndIsOfferedThem() {
        // Registering a new student, instead of signing in a seed user, gives an account with no
        // cards, so the form shows 0张 and the shop shows its unlock offer.
        ScreenKit.registerStudent("13922223333", "周小满");
        Activity form = input(false, "0张");
        click(root(form), "购买志愿卡");
        see(root(next(AspirationSimulationBuyActivity.class)), "解锁志愿卡权益");
    }

    @Test
    public void withoutACardTheMatchOpensTheShop() {
        signIn("10003", 0, 0);
        Activity form = input(false, "0张");
        // Only the first two values, on the 音教 side, are filled; the 音表 side stays empty.
        type(form, "240", "540", "", "");
        // With no card, starting the match opens the shop instead of matching.
        click(root(form), "开始匹配");
        assertNotNull(opened(AspirationSimulationBuyActivity.class));
    }

    @Test
    public void beforeTheResultsOneCultureScoreServesBothAndScoresAreChecked() {
        signIn("10001", 2, 1);
        Activity form = input(false, "2张");
        View root = root(form);
        assertNotNull(findText(root, "高考出分前模式"));
        assertNotNull(findText(root, "音教专业分"));
        // The plan type buttons stay disabled until scores are entered.
        assertFalse(form.findViewById(R.id.tv_type1).isEnabled());

        ((EditText) form.findViewById(R.id.edt_yj_rank)).setText("540");
        // The culture score typed on the 音教 side is copied into the 音表 field, because one culture
        // score serves both sides before the results are out.
        assertEquals("540", ((EditText) form.findViewById(R.id.edt_yb_rank)).getText().toString());
        ((EditText) form.findViewById(R.id.edt_yj_score)).setText("100");
        // Once a major score is entered, tv_type1 is selected and tv_type3 is disabled.
        assertTrue(form.findViewById(R.id.tv_type1).isSelected());
        assertFalse(form.findViewById(R.id.tv_type3).isEnabled());

        // the year's lowest major score comes from the server (2025: 165)
        click(root, "开始匹配");
        waitFor(() -> "音乐教育专业最低分 165分".equals(tip()));
        ((EditText) form.findViewById(R.id.edt_yj_score)).setText("240");
        ((EditText) form.findViewById(R.id.edt_yj_rank)).setText("760");
        click(root, "开始匹配");
        waitFor(() -> "音乐教育文化最高分 750分".equals(tip()));

        // 重置 clears the copied culture field as well as the type selection.
        click(root, "重置");
        assertEquals("", ((EditText) form.findViewById(R.id.edt_yb_rank)).getText().toString());
        assertFalse(form.findViewById(R.id.tv_type1).isSelected());
    }

    @Test
    public void beforeTheResultsOneCultureScoreOpensThePlanOfTheOtherSideToo() {
        signIn("10001", 2, 1);
        Activity form = input(false, "2张");
        ((EditText) form.findViewById(R.id.edt_yb_score)).setText("200");
        ((EditText) form.findViewById(R.id.edt_yj_rank)).setText("540");
        // Only the 音表 major score was typed, yet tv_type2 is enabled, because the culture score
        // given on the 音教 side counts for the 音表 side too.
        assertTrue(form.findViewById(R.id.tv_type2).isEnabled());
    }
}
