package com.ixvera.musicpalace;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.ixvera.musicpalace.home.ScreenKit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The start command (see README): starts the backend stand-in, then the app the way Android does
 * (the manifest's application, then its launcher activity), and prints what each screen shows,
 * from the splash screen through login to each main tab. Not part of the test run (its name is
 * no test name); run it with -Dtest=StartAppRun.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppRun {

    @BeforeClass
    public static void startBackend() {
        System.out.println("backend stand-in: " + StubServer.start());
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        ScreenKit.settle(1000);
        show(screen);

        // the consent panel: agree
        screen.findViewById(R.id.tv_submit).performClick();
        screen = follow();
        show(screen);

        // password login with a seed user of the stand-in
        ((TextView) screen.findViewById(R.id.edt_login_account)).setText("13800000001");
        ((TextView) screen.findViewById(R.id.edt_login_pwd)).setText("123456");
        System.out.println("  (typed 13800000001 / 123456, ticked the agreement, tapped 登录)");
        screen.findViewById(R.id.cb_treaty).performClick();
        screen.findViewById(R.id.btn_login_confirm).performClick();
        screen = follow();
        ScreenKit.settle(2000);
        show(screen);

        CommonTabLayout tabs = screen.findViewById(R.id.tab_main);
        for (int i = 1; i < tabs.getTabCount(); i++) {
            View tab = tabs.getTitleView(i);
            while (!tab.isClickable()) {
                tab = (View) tab.getParent();
            }
            tab.performClick();
            ScreenKit.settle(1500);
            System.out.println("  (tapped tab " + tabs.getTitleView(i).getText() + ")");
            show(screen);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** Waits for the screen the current one starts, and opens it. */
    private static Activity follow() throws ClassNotFoundException {
        Intent next = ScreenKit.started(null);
        return Robolectric.buildActivity(activityClass(next), next).setup().get();
    }

    private static void show(Activity screen) {
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String text = textView.getText().toString().replaceAll("\\s+", " ").trim();
            if (text.isEmpty() && textView.getHint() != null) {
                text = "[" + textView.getHint() + "]";
            }
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
