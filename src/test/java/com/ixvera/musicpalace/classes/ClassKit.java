package com.ixvera.musicpalace.classes;

import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.musicpalace.home.ScreenKit;
import com.tecent.tui_im_combine_lib.TencentIMApplication;
import com.tencent.imsdk.v2.ImCloud;
import com.tencent.qcloud.tuicore.TUILogin;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Test helpers of the class part: sign a seed user in (app server and chat), open screens, read them. */
final class ClassKit {

    private ClassKit() {
    }

    /** What the login screen stores for a seed user, then the chat login that follows it. */
    static void signIn(int uid, int userType) {
        LoginCheckUtils.checkUserIsLogin();
        BaseApplication.mPreferenceProvider.setToken("seedtoken" + uid);
        BaseApplication.mPreferenceProvider.setUId(String.valueOf(uid));
        BaseApplication.mPreferenceProvider.setUserType(userType);
        ImCloud.reset();
        new TencentIMApplication().initSdk(RuntimeEnvironment.getApplication());
        TUILogin.login("yydt-" + uid, "sig-" + uid, null);
        waitFor(() -> true);
    }

    static <A extends Activity> A open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<A> screen = (Class<A>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static <A extends Activity> A open(Class<A> screen) {
        return open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Opens the screen started last (from any screen), checking its class. */
    static <A extends Activity> A next(Class<A> screen) {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (!screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + screen.getSimpleName());
        }
        return open(intent);
    }

    /** A host screen showing the fragment (as the messages home shows its tabs). */
    static View host(Fragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host.getWindow().getDecorView();
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static void see(View root, String text) {
        try {
            waitFor(() -> findText(root, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("not shown: " + text + " in " + ScreenKit.texts(root));
        }
    }

    static void see(Activity screen, String text) {
        see(root(screen), text);
    }

    static void toast(String text) {
        try {
            waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("no toast: " + text + " (last: " + ShadowToast.getTextOfLatestToast() + ")");
        }
    }

    /** The shown window (popup, dialog or screen) whose views show text, waiting for it. */
    static View windowWith(String text) {
        View[] found = new View[1];
        try {
            waitFor(() -> {
                for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
                    if (v.isShown() && findText(v, text) != null) {
                        found[0] = v;
                    }
                }
                return found[0] != null;
            });
        } catch (AssertionError e) {
            throw new AssertionError("no window shows: " + text);
        }
        return found[0];
    }

    /** Clicks the text on the shown dialog that shows it. */
    static void clickInDialog(String text) {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && findText(d.getWindow().getDecorView(), text) != null) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        });
        ScreenKit.click(found[0].getWindow().getDecorView(), text);
    }
}
