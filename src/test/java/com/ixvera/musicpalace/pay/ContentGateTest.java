package com.ixvera.musicpalace.pay;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.manager.DocumentManager;
import com.ixvera.musicpalace.mine.MineKit;
import com.ixvera.musicpalace.ui.OpenVipActivity;
import com.ixvera.musicpalace.ui.OpenVipExcessiveActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Job 4: the content gate lets free and bought content through, sends others to login, VIP or payment. */
public class ContentGateTest extends MineKit {

    private final List<String> events = new ArrayList<>();
    private AppCompatActivity screen;

    @Before
    public void screen() throws ReflectiveOperationException {
        // a login prompt of an earlier test's screen would keep this one from showing
        Field prompt = LoginCheckUtils.class.getDeclaredField("loginDialog");
        prompt.setAccessible(true);
        prompt.set(null, null);
        screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void memberContent() {
        signOut();
        gate(1, 0, false);
        dialogWith("您还没有登录，是否去登录?");

        signIn("10102", 2, 0);
        gate(1, 0, false);
        assertEquals(OpenVipActivity.class.getName(), started());
        gate(1, 0, true);
        assertEquals(OpenVipExcessiveActivity.class.getName(), started());

        signIn("10101", 1, 2);
        gate(1, 0, false);
        assertEquals("[checkSuccess]", events.toString());
    }

    @Test
    public void paidContentIsPaidPerItemAndNeverPaidHere() {
        signIn("10102", 2, 0);
        gate(0, 0, false);
        gate(2, 1, false);
        assertEquals("[checkSuccess, checkSuccess]", events.toString());

        gate(2, 0, false);
        Dialog pay = dialogWith("视唱练耳精讲");
        // not a VIP: the second price of documentInfo is asked
        ScreenKit.see(pay.getWindow().getDecorView(), "12.00");
        click(pay.getWindow().getDecorView(), "微信支付");
        pay.findViewById(R.id.btn_go_pay).performClick();
        said("支付未完成");
        assertEquals("[checkSuccess, checkSuccess]", events.toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    private void gate(int chargeType, int isBuy, boolean excessive) {
        DocumentManager.newBuilder()
                .payStatus(chargeType, isBuy)
                .orderBuilder(BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.PAY_ADD_ORDER)
                        .addParam("order_type", "document").addParam("id", 301).json())
                .documentInfo("视唱练耳精讲", "9.90", "12.00")
                .isShowExcessive(excessive)
                .build()
                .checkVipAndPay(screen, new DocumentManager.PayDocumentListener() {
                    @Override
                    public void checkSuccess() {
                        events.add("checkSuccess");
                    }

                    @Override
                    public void onPaySuccess() {
                        events.add("onPaySuccess");
                    }
                });
    }

    private String started() {
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
