package com.ixvera.musicpalace.aspiration;

import static com.ixvera.musicpalace.home.ScreenKit.closeTips;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.opener;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.mine.MineKit.root;
import static com.ixvera.musicpalace.mine.MineKit.signIn;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.WithServer;
import com.ixvera.musicpalace.ui.aspiration.AspirationSimulationInputActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** Base of the aspiration tests: seed user 10001 signed in before each test, tips closed after it; the simulation form, the latest popup. */
public abstract class AspirationKit extends WithServer {

    @Before
    public void signedIn() {
        signIn("10001", 2, 0);
    }

    @After
    public void leave() {
        closeTips();
    }

    /** The input form as its openers start it, once the user's card count shows. */
    static Activity input(boolean isOpen, String cards) {
        AspirationSimulationInputActivity.start(opener(), isOpen);
        Activity form = next(AspirationSimulationInputActivity.class);
        see(root(form), cards);
        return form;
    }

    /** Types the four scores (音教 score, its rank or culture score, 音表 score, its rank or culture score). */
    static void type(Activity form, String yjScore, String yjRank, String ybScore, String ybRank) {
        ((EditText) form.findViewById(R.id.edt_yj_score)).setText(yjScore);
        ((EditText) form.findViewById(R.id.edt_yj_rank)).setText(yjRank);
        ((EditText) form.findViewById(R.id.edt_yb_score)).setText(ybScore);
        ((EditText) form.findViewById(R.id.edt_yb_rank)).setText(ybRank);
    }

    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
