/*
 * Runs NormalWebViewActivity under Robolectric with a seeded login and drives the JavaScript
 * bridge registered on its WebView under the name android, calling its methods directly as the
 * page's script would. Setup starts the activity from a plain opener, so it receives exactly the
 * intent that startWithData builds. It then reaches into TopProgressWebView for the inner WebView
 * and the bridge object. Each test calls one bridge method and checks the outcome that can be
 * seen: a toast, a started activity, a dialog, a popup, or script handed back to the page through
 * evaluation or a javascript: URL.
 */
package com.ixvera.musicpalace.viewers;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.commoncore.config.BaseConstants;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.home.WithServer;
import com.ixvera.musicpalace.mine.MineKit;
import com.ixvera.musicpalace.ui.AddressManagerActivity;
import com.ixvera.musicpalace.ui.EnlargePhotoActivity;
import com.ixvera.musicpalace.ui.MyCircleListActivity;
import com.ixvera.musicpalace.ui.NormalWebViewActivity;
import com.ixvera.musicpalace.utils.js.JsInterfaceFunction;
import com.ixvera.musicpalace.widget.TopProgressWebView;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/**
 * An H5 page in NormalWebViewActivity, opened the way the home screen opens it; the page's calls
 * on window.android reach the app through JsInterfaceFunction.
 */
public class NormalWebViewTest extends WithServer {

    /**
     * The URL that the WebView is expected to have loaded; it is also replayed into onPageFinished
     * in the address test.
     */
    private static final String PAGE = "http://app.sample-host.example/html/pages/index/shop.html";

    private ActivityController<NormalWebViewActivity> controller;
    private NormalWebViewActivity activity;
    private WebView web;
    private JsInterfaceFunction bridge;

    @Before
    public void openPage() {
        // Login state is set before the activity exists; the first test expects uid 10001 in
        // getCurrUserInfo's JSON, and aLoggedOutPageAsksForLogin clears the token to see the
        // opposite.
        BaseApplication.mPreferenceProvider.setToken("seedtoken10001");
        BaseApplication.mPreferenceProvider.setUId("10001");
        // startWithData needs an Activity to start from; the intent it starts is captured instead
        // of launched and then used to build the real activity.
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        NormalWebViewActivity.startWithData(opener, PAGE, "音乐商城", true, false, true, "");
        Intent opened = shadowOf(opener).getNextStartedActivity();
        controller = Robolectric.buildActivity(NormalWebViewActivity.class, opened).setup();
        activity = controller.get();
        // The WebView is a public field of TopProgressWebView, which is found through its layout
        // id.
        web = ((TopProgressWebView) activity.findViewById(R.id.webVi_message_details)).mWebView;
        // The shadow records interfaces added with addJavascriptInterface, so the object the page
        // reaches as window.android can be called here directly.
        bridge = (JsInterfaceFunction) shadowOf(web).getJavascriptInterface("android");
    }

    /** Leaves the page, as the user does, so that it stops listening for the app's events. */
    @After
    public void leavePage() {
        controller.pause().stop().destroy();
    }

    private View screen() {
        return activity.getWindow().getDecorView();
    }

    private static View popup() {
        // Share choices show in a PopupWindow, not a dialog, so they are read from the application
        // shadow's latest popup.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Clicks the row whose adapter item equals choice in the latest dialog's list.
     */
    private static void pickInDialog(String choice) {
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ListView list = (ListView) findList(menu);
        list.performItemClick(null, indexOf(list, choice), 0);
    }

    private static int indexOf(ListView list, String choice) {
        for (int i = 0; i < list.getCount(); i++) {
            if (choice.equals(list.getAdapter().getItem(i))) {
                return i;
            }
        }
        // Throwing instead of returning -1 makes a missing option fail with its own text rather
        // than clicking a bad position.
        throw new AssertionError(choice);
    }

    /**
     * Depth-first search that returns the first ListView in the tree, or null.
     */
    private static View findList(View view) {
        if (view instanceof ListView) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void opensThePageWithItsTitleAndTheBridge() {
        assertNotNull(findText(screen(), "音乐商城"));
        assertFalse(activity.findViewById(R.id.tv_bottom).isShown()); // its bar is for other page types
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        // The user info comes back as a JSON string; the quoted uid shows that it carries the
        // seeded preferences.
        assertTrue(bridge.getCurrUserInfo().contains("\"uid\":\"10001\""));

        bridge.closePage();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payingFromThePageEndsUnpaid() {
        // Arguments are an order number, a payment type and an amount; only the unpaid toast is
        // expected, and it is waited for because it appears asynchronously.
        bridge.payInfo_android("SN20240301", "0", "19.90");
        waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pickingAnAddressHandsItToThePage() {
        // Asking for an address starts AddressManagerActivity for a result, with action 1 checked
        // below.
        bridge.addressList_android("-1");
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AddressManagerActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(1, pick.getIntExtra("EXTRA_KEY_ACTION", 0));

        // the address list answers the tap on a row itself
        AddressManagerActivity picker = Robolectric.buildActivity(AddressManagerActivity.class, pick).setup().get();
        ScreenKit.see(picker.getWindow().getDecorView(), "江苏省 南京市 玄武区 中山路 18 号");
        click(picker.getWindow().getDecorView(), "江苏省 南京市 玄武区 中山路 18 号");
        // Hands the picker's result back as if the system delivered it; onPageFinished is then
        // replayed before the last evaluated script is read.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        shadowOf(web).getWebViewClient().onPageFinished(web, PAGE);
        String js = shadowOf(web).getLastEvaluatedJavascript();
        // The address travels as escaped JSON inside a sendAddressId(...) call, which is why the
        // quotes around the id field are backslashed.
        assertTrue(js, js.startsWith("sendAddressId(") && js.contains("李晓雯") && js.contains("\\\"id\\\":\\\"1\\\""));
    }

    @Test
    public void aPhotoPickedForThePageIsUploadedAndHandedToIt() throws IOException {
        // the picker ignores taps within 0.6 s of the clock's start; the user reads the page first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        bridge.orderUploadPhoto();
        // orderUploadPhoto shows a choice dialog, and 本地上传 opens the picture selector.
        pickInDialog("本地上传");
        // The selector's result listener sits on its shared config once it is open; the test waits
        // for it and then calls it with its own pick.
        waitFor(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null);
        // A three-byte temp file whose name is later looked for in the script handed to the page.
        File photo = File.createTempFile("score", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getPath());
        media.setPath(photo.getPath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new ArrayList<>(Collections.singletonList(media)));
        // The upload result reaches the page as a javascript: URL load, so getLastLoadedUrl is
        // polled; String.valueOf keeps the check from failing on null.
        waitFor(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("javascript:uploadPhoto("));
        String call = shadowOf(web).getLastLoadedUrl();
        assertTrue(call, call.contains("files") && call.contains(photo.getName()));
    }

    @Test
    public void sharingToAnAppFailsAndToTheCircleSucceeds() {
        bridge.share_android("http://app.sample-host.example/html/p.html", "练琴打卡", "一起练琴", "");
        // Sharing to 微信 is expected to end in the failure toast; the second share, to 音乐圈,
        // succeeds and its post is then looked for under 我的动态 in the mine tab.
        click(popup(), "微信");
        waitFor(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));

        bridge.share_android("http://app.sample-host.example/html/p.html", "练琴打卡", "一起练琴", "");
        click(popup(), "音乐圈");
        waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        click(MineKit.root(MineKit.mineTab()), "我的动态"); // 我的音乐圈 lists it
        View posts = ScreenKit.next(MyCircleListActivity.class).getWindow().getDecorView();
        waitFor(() -> findText(posts, "练琴打卡") != null);
    }

    @Test
    public void lookingAtPicturesOpensThemFullScreen() {
        // Comma-separated URLs and a string index become a two-item list and the int 1 in the
        // started intent.
        bridge.lookImg("http://img.example/a.png,http://img.example/b.png", "1");
        Intent full = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EnlargePhotoActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(1, full.getIntExtra(BaseConstants.EXTRA_ENLARGE_INDEX, 0));
        assertEquals(2, full.getStringArrayListExtra(BaseConstants.EXTRA_ENLARGE_PHOTO).size());
    }

    @Test
    public void aLoggedOutPageAsksForLogin() {
        // With an empty token the bridge returns an empty string and shows a login prompt, which
        // is dismissed with 取消.
        BaseApplication.mPreferenceProvider.setToken("");
        assertEquals("", bridge.getCurrUserInfo());
        View prompt = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(prompt).toString().contains("您还没有登录"));
        click(prompt, "取消");
    }
}
