package com.ixvera.musicpalace.aspiration;

import static com.ixvera.musicpalace.home.ScreenKit.opener;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.aspiration.AspirationSimulationInputActivity;

import org.robolectric.RuntimeEnvironment;

/** Shared steps of the simulation tests: a signed-in seed user, the input form, the latest popup. */
final class SimulationKit {

    private SimulationKit() {
    }

    /** Signs a seed user in as the login screen leaves it (token, id, the VIP level the server told). */
    static void signIn(String uid, int userLevel) {
        // the app's start first uses LoginCheckUtils on the main thread (its static Handler needs a looper)
        LoginCheckUtils.checkUserIsLogin();
        BaseApplication.mPreferenceProvider.setToken("seedtoken" + uid);
        BaseApplication.mPreferenceProvider.setUId(uid);
        BaseApplication.mPreferenceProvider.setUserLevel(userLevel);
    }

    /** The input form as its openers start it, once the user's card count shows. */
    static Activity input(boolean isOpen, String cards) {
        AspirationSimulationInputActivity.start(opener(), isOpen);
        Activity form = ScreenKit.next(AspirationSimulationInputActivity.class);
        see(form.getWindow().getDecorView(), cards);
        return form;
    }

    /** Types the four scores (音教 score, its rank or culture score, 音表 score, its rank or culture score). */
    static void type(Activity form, String yjScore, String yjRank, String ybScore, String ybRank) {
        ((EditText) form.findViewById(R.id.edt_yj_score)).setText(yjScore);
        ((EditText) form.findViewById(R.id.edt_yj_rank)).setText(yjRank);
        ((EditText) form.findViewById(R.id.edt_yb_score)).setText(ybScore);
        ((EditText) form.findViewById(R.id.edt_yb_rank)).setText(ybRank);
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
