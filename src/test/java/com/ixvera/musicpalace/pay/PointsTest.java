/*
 * Opens the points screen with an "integral" extra for a signed-in student. It checks the heading,
 * the passed amount and the listed entries, then taps the rules link and waits for the rules popup
 * to show.
 */
package com.ixvera.musicpalace.pay;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.ixvera.musicpalace.mine.MineKit;
import com.ixvera.musicpalace.ui.MyIntegralActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Points detail (no opener in the app; started the way its start() builds the intent). */
public class PointsTest extends MineKit {

    @Before
    public void student() {
        // Runs before each test, so the screen always opens for the same signed-in user.
        signIn("10001", 2, 1);
    }

    @Test
    public void pointsAndRules() {
        MyIntegralActivity points = open(new Intent(RuntimeEnvironment.getApplication(), MyIntegralActivity.class)
                .putExtra("integral", "65"));
        see(points, "我的积分");
        // The "65" shown is the value put in the "integral" extra above.
        see(points, "65");
        see(points, "积分兑换课程");
        see(points, "-50");
        click(root(points), "积分规则");
        // the rules open in a popup window
        waitFor(() -> {
            PopupWindow rules = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // Polls until the newest popup the application has shown is open and holds the rules
            // title; a null popup means none has appeared yet.
            return rules != null && rules.isShowing() && findText(rules.getContentView(), "积分规则") != null;
        });
    }
}
