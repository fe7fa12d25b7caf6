/*
 * Checks the wallet screens for one student, signed in before each test. It covers the balance and
 * bill rows, and a withdrawal that becomes a bill and lowers 128.5 to 78.5. It also covers the
 * withdrawal form's refusals for an empty account and for a zero, too large or digitless amount.
 * Recharging by either method ends unpaid and leaves the balance unchanged.
 */
package com.ixvera.musicpalace.pay;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.next;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.mine.MineKit;
import com.ixvera.musicpalace.ui.AccountListActivity;
import com.ixvera.musicpalace.ui.MyWalletActivity;
import com.ixvera.musicpalace.ui.RechargeActivity;
import com.ixvera.musicpalace.ui.WithdrawActivity;
import com.ixvera.musicpalace.ui.WithdrawResultActivity;

import org.junit.Before;
import org.junit.Test;

/** The wallet's balance and bills, withdrawing within the balance, and recharging (never paid here). */
public class WalletTest extends MineKit {

    @Before
    public void student() {
        signIn("10001", 2, 1);
    }

    @Test
    public void balanceBillsAndWithdraw() {
        MyWalletActivity wallet = open(MyWalletActivity.class);
        see(wallet, "128.5");
        see(wallet, "提现到微信");
        see(wallet, "-22.00");

        click(root(wallet), "全部账单");
        see(next(AccountListActivity.class), "提现到微信");

        click(root(wallet), "提现");
        WithdrawActivity withdraw = next(WithdrawActivity.class);
        see(withdraw, "128.5");
        type(withdraw, R.id.edt_input_account, "lxw_wechat");
        type(withdraw, R.id.edt_recharge_value, "50");
        click(root(withdraw), "确认提现");
        toast("提现申请已提交");
        see(next(WithdrawResultActivity.class), "提现申请已提交，预计1-3个工作日到账");
        // the application is a bill, and the balance is what the bills leave
        MyWalletActivity after = open(MyWalletActivity.class);
        // The 128.5 balance minus the 50 withdrawn leaves 78.5, and the new bill row shows -50.0.
        see(after, "78.5");
        see(after, "-50.0");
    }

    @Test
    public void withdrawChecksAccountAndAmount() {
        WithdrawActivity withdraw = open(WithdrawActivity.class);
        see(withdraw, "128.5");
        click(root(withdraw), "确认提现");
        dialogWith("微信号不能为空");
        // Switching the account type changes which empty-account message the same button gives.
        click(root(withdraw), "提现到支付宝");
        click(root(withdraw), "确认提现");
        dialogWith("支付宝账号不能为空");
        type(withdraw, R.id.edt_input_account, "lxw@alipay.example");
        // With a balance of 128.5, an amount of 0 is refused as zero and 200 as over the limit,
        // each in its own dialog.
        type(withdraw, R.id.edt_recharge_value, "0");
        click(root(withdraw), "确认提现");
        dialogWith("提现金额不能为0");
        type(withdraw, R.id.edt_recharge_value, "200");
        click(root(withdraw), "确认提现");
        dialogWith("提现金额超限");
    }

    @Test
    public void withdrawRefusesAnAmountThatIsNoNumber() {
        WithdrawActivity withdraw = open(WithdrawActivity.class);
        see(withdraw, "128.5");
        type(withdraw, R.id.edt_input_account, "lxw_wechat");
        // A lone "." has no digits, and the form answers with a format error rather than the zero
        // or limit message.
        type(withdraw, R.id.edt_recharge_value, ".");
        click(root(withdraw), "确认提现");
        dialogWith("提现金额格式不正确");
    }

    @Test
    public void rechargeIsNeverPaid() {
        MyWalletActivity wallet = open(MyWalletActivity.class);
        click(root(wallet), "充值");
        RechargeActivity recharge = next(RechargeActivity.class);
        click(root(recharge), "立即充值");
        dialogWith("充值金额不能为空");
        type(recharge, R.id.edt_recharge_value, "100");
        click(root(recharge), "立即充值");
        toast("支付未完成");
        // Tries the second payment method too; both end with the same unpaid toast.
        click(root(recharge), "支付宝支付");
        click(root(recharge), "立即充值");
        toast("支付未完成");
        // the balance stays as it was
        see(open(MyWalletActivity.class), "128.5");
    }
}
