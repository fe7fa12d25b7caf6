package com.ixvera.musicpalace.video;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.tecent.tui_im_combine_lib.TencentIMApplication;
import com.tencent.imsdk.v2.ImCloud;
import com.tencent.qcloud.tuicore.TUILogin;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The video tab of the main screen, a signed-in seed user, and what its screens pop up. */
final class FeedKit {

    private FeedKit() {
    }

    /** The user as the app has it after logging in: token and uid stored, chat signed in (for @friends). */
    static void signIn(int uid, int userLevel) {
        // the app's start loads LoginCheckUtils on the main thread (its static Handler needs a looper)
        LoginCheckUtils.checkUserIsLogin();
        BaseApplication.mPreferenceProvider.setToken("seedtoken" + uid);
        BaseApplication.mPreferenceProvider.setUId(String.valueOf(uid));
        BaseApplication.mPreferenceProvider.setUserLevel(userLevel);
        ImCloud.reset();
        new TencentIMApplication().initSdk(RuntimeEnvironment.getApplication());
        TUILogin.login("yydt-" + uid, "sig-" + uid, null);
    }

    /** MainActivity with its 视频 tab chosen. */
    static ActivityController<MainActivity> openVideoTab() {
        LoginCheckUtils.checkUserIsLogin();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View root = main.get().getWindow().getDecorView();
        ScreenKit.click(root, "视频");
        ScreenKit.waitFor(() -> root.findViewById(R.id.llyt_tuijian) != null);
        return main;
    }

    /** The shown page of the feed pager (视频 0 … 精选 4). */
    static View page(FragmentActivity main) {
        ViewPager pager = main.findViewById(R.id.vp_video);
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page.getView() != null && page.getArguments().getInt("selectType") == pager.getCurrentItem()) {
                    return page.getView();
                }
            }
        }
        throw new AssertionError("no feed page");
    }

    /** The view of the pager page (fragment) the user sees. */
    static View shownPage(FragmentActivity screen) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page.getUserVisibleHint() && page.getView() != null) {
                return page.getView();
            }
        }
        throw new AssertionError("no page shown");
    }

    /** The intent as the started screen gets it: passed through a Parcel, so its extras are copies. */
    static Intent delivered(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null || !popup.isShowing() ? null : popup.getContentView();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the latest toast says text. */
    static void toastShown(String text) {
        ScreenKit.waitFor(() -> text.equals(toast()));
    }
}
