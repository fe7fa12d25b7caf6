package com.ixvera.musicpalace.mine;

import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.home.WithServer;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Test helpers of the mine and pay tests: sign in a seed user, open screens, read what they say. */
public abstract class MineKit extends WithServer {

    /** Signs a seed user in (its token is "seedtoken" + id) and stores its type and VIP level. */
    public static void signIn(String uid, int userType, int userLevel) {
        // loaded on the main thread first: its static Handler needs a looper
        LoginCheckUtils.checkUserIsLogin();
        BaseApplication.mPreferenceProvider.setToken("seedtoken" + uid);
        BaseApplication.mPreferenceProvider.setUId(uid);
        // the seed users' mobiles are 1380000 and the id without its first digit
        BaseApplication.mPreferenceProvider.setMobile("1380000" + uid.substring(1));
        BaseApplication.mPreferenceProvider.setUserType(userType);
        BaseApplication.mPreferenceProvider.setUserLevel(userLevel);
    }

    public static void signOut() {
        LoginCheckUtils.checkUserIsLogin();
        LoginCheckUtils.clearUserInfo(RuntimeEnvironment.getApplication());
    }

    public static <A extends Activity> A open(Class<A> screen) {
        return open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    @SuppressWarnings("unchecked")
    public static <A extends Activity> A open(Intent intent) {
        try {
            Class<A> screen = (Class<A>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The main screen on its mine tab, as the user taps it. */
    public static Activity mineTab() {
        Activity main = open(com.ixvera.musicpalace.MainActivity.class);
        ScreenKit.click(root(main), "我的");
        see(main, "我的订单");
        return main;
    }

    /** The signed-in user's nickname changed on her profile (the mine tab's avatar), as she does it. */
    public static void rename(String nickname) {
        mineTab().findViewById(com.ixvera.musicpalace.R.id.civ_user_avatar).performClick();
        ScreenKit.next(com.ixvera.musicpalace.ui.UserInfoActivity.class).findViewById(com.ixvera.musicpalace.R.id.edt_user_nickname).performClick();
        answer(dialogWith("设置昵称"), nickname, "确定");
        toast("修改成功");
    }

    /** The page of the tab the user sees, in a screen of tabbed lists. */
    public static View page(androidx.fragment.app.FragmentActivity screen) {
        for (androidx.fragment.app.Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment.getUserVisibleHint() && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no tab shown");
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Waits until the text shows on the screen. */
    public static void see(Activity activity, String text) {
        ScreenKit.see(root(activity), text);
    }

    public static List<String> texts(Activity activity) {
        return ScreenKit.texts(root(activity));
    }

    /** Waits until a dialog (tip, message or input) shows text, and returns that dialog. */
    public static Dialog dialogWith(String text) {
        Dialog[] found = new Dialog[1];
        try {
            waitFor(() -> {
                for (Dialog d : ShadowDialog.getShownDialogs()) {
                    if (d.isShowing() && findText(d.getWindow().getDecorView(), text) != null) {
                        found[0] = d;
                        return true;
                    }
                }
                return false;
            });
        } catch (AssertionError e) {
            List<String> shown = new java.util.ArrayList<>();
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                shown.addAll(ScreenKit.texts(d.getWindow().getDecorView()));
            }
            throw new AssertionError("no dialog shows: " + text + " (dialogs: " + shown + ")");
        }
        return found[0];
    }

    /** Waits until the app said text: a toast, or a tip/message dialog (which may have closed again since). */
    public static void said(String text) {
        try {
            waitFor(() -> {
                if (ShadowToast.showedToast(text)) {
                    return true;
                }
                for (Dialog d : ShadowDialog.getShownDialogs()) {
                    if (d instanceof android.app.AlertDialog
                            && text.contentEquals(String.valueOf(shadowOf((android.app.AlertDialog) d).getMessage()))) {
                        return true;
                    }
                }
                return false;
            });
        } catch (AssertionError e) {
            throw new AssertionError("never said: " + text);
        }
    }

    /** Waits until a toast says text. */
    public static void toast(String text) {
        try {
            waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("no toast: " + text + " (last: " + ShadowToast.getTextOfLatestToast() + ")");
        }
    }

    public static void type(Activity activity, int editId, String text) {
        ((TextView) activity.findViewById(editId)).setText(text);
    }

    /** Types into the dialog's text field and presses its button. */
    public static void answer(Dialog dialog, String input, String button) {
        if (input != null) {
            edit(dialog.getWindow().getDecorView()).setText(input);
        }
        View b = findText(dialog.getWindow().getDecorView(), button);
        if (b == null) {
            throw new AssertionError("no button " + button);
        }
        if (b.getParent() instanceof android.widget.AdapterView) {
            // a menu row
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) b.getParent();
            int position = list.getPositionForView(b);
            list.performItemClick(b, position, list.getItemIdAtPosition(position));
        } else {
            b.performClick();
        }
    }

    private static TextView edit(View v) {
        if (v instanceof android.widget.EditText) {
            return (TextView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = edit(g.getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Answers the open picture picker with a new picture, as the user picks it; returns the picture's bytes. */
    public static byte[] pickPicture() throws IOException {
        ScreenKit.started(com.luck.picture.lib.basic.PictureSelectorSupporterActivity.class);
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 7};
        File file = File.createTempFile("avatar", ".png");
        Files.write(file.toPath(), picture);
        LocalMedia media = new LocalMedia();
        media.setRealPath(file.getPath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        return picture;
    }
}
