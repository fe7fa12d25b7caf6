package com.ixvera.musicpalace.video;

import static com.ixvera.musicpalace.mine.MineKit.signIn;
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
import com.ixvera.musicpalace.home.WithServer;
import com.ixvera.musicpalace.im.ImKit;
import com.ixvera.musicpalace.second.video.fragment.VideoHomeNewFragment;
import com.tencent.imsdk.v2.ImCloud;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Base of the video tests: seed user 10001 (李晓雯) signed in; the video tab of the main screen, the chat, what the screens pop up. */
public abstract class FeedKit extends WithServer {

    @Before
    public void signedIn() {
        signIn("10001", 0, 0);
    }

    /** The chat signed in by the app, from the user's stored session (ImKit.signIn; for @friends and messages). */
    static void chat(int uid) {
        ImCloud.reset();
        ImKit.signIn(uid);
    }

    /** The tests of the feeds: MainActivity on its 视频 tab for 李晓雯 (VIP, chat signed in), closed after the test. */
    public abstract static class OnVideoTab extends FeedKit {

        ActivityController<MainActivity> main;

        @Before
        public void openTab() {
            BaseApplication.mPreferenceProvider.setUserLevel(1);
            chat(10001);
            main = openVideoTab();
        }

        @After
        public void leave() {
            main.pause().stop().destroy();
        }

        /** The shown page of the feed pager. */
        View feed() {
            return page(main.get());
        }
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

    /** The page of the 视频 tab, in a MainActivity opened on it. */
    static View videoTab() {
        return openVideoTab().get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoHomeNewFragment).findFirst().get().getView();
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
