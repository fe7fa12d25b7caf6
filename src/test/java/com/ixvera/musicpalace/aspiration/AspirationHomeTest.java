/*
 * Drives the aspiration home screen against the stub server, with the user that AspirationKit
 * signs in before each test. The first test reaches the home screen through the main activity's
 * shortcut, checks the news shown, then taps each entry and checks which activity it starts and
 * with what extras. The second opens the 1v1 service ad, checks that the ad image URL is in the
 * web page's data, and copies the service WeChat ID to the clipboard. The third opens the ad
 * screen with no extras and expects a toast and an immediate finish.
 */
package com.ixvera.musicpalace.aspiration;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.clickRow;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.opened;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.settle;
import static com.ixvera.musicpalace.home.ScreenKit.started;
import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static com.ixvera.musicpalace.mine.MineKit.open;
import static com.ixvera.musicpalace.mine.MineKit.root;
import static com.ixvera.musicpalace.mine.MineKit.said;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.ixvera.commoncore.api.HtmlUrlConstants;
import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.NormalWebViewActivity;
import com.ixvera.musicpalace.ui.ScoreCalculatorActivity;
import com.ixvera.musicpalace.ui.aspiration.AspirationHomeActivity;
import com.ixvera.musicpalace.ui.aspiration.AspirationSchoolCateActivity;
import com.ixvera.musicpalace.ui.aspiration.AspirationSimulationInputActivity;
import com.ixvera.musicpalace.ui.aspiration.AspirationSimulationVoluteerListActivity;
import com.ixvera.musicpalace.ui.aspiration.SysAdsActivity;
import com.ixvera.musicpalace.widget.TopProgressWebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

import java.util.Arrays;

/** The aspiration home (opened from the home tab's shortcut) and its 1v1 service ad. */
@Config(qualifiers = "w360dp-h2600dp")
public class AspirationHomeTest extends AspirationKit {

    // 1
    @Test
    public void homeShowsTheProvinceNewsAndOpensEachEntry() {
        // setup() takes the activity through its full lifecycle, so the shortcut view exists and
        // can take a click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_jsq).performClick();
        AspirationHomeActivity home = next(AspirationHomeActivity.class);
        View root = root(home);
        see(root, "江苏省2024年艺术类本科批次投档线公布");
        assertTrue(texts(root).containsAll(Arrays.asList("志愿模拟系统", "志愿填报常见问题解答", "1820在看")));
        // This news item is absent from the home list, even though it is in the same news
        // category.
        assertNull(findText(root, "浙江省艺术类志愿填报时间安排"));

        clickRow(root, "志愿填报常见问题解答", R.id.llyt_root_view);
        // The expected URL is NEWS_DETAILS with the article id 1102 appended by string
        // concatenation.
        assertEquals(HtmlUrlConstants.NEWS_DETAILS + 1102, opened(NormalWebViewActivity.class).getStringExtra("url"));
        click(root, "院校库");
        opened(AspirationSchoolCateActivity.class);
        click(root, "分数计算器");
        opened(ScoreCalculatorActivity.class);
        home.findViewById(R.id.iv_aspiration_my).performClick();
        opened(AspirationSimulationVoluteerListActivity.class);
        // the release switch (config 106) is on: the simulation opens in its released state
        home.findViewById(R.id.iv_aspiration_start).performClick();
        // getBooleanExtra falls back to false, so this passes only when isOpen is present and
        // true.
        assertTrue(started(AspirationSimulationInputActivity.class).getBooleanExtra("isOpen", false));
    }

    // 2
    @Test
    public void oneToOneServiceShowsItsAdAndCopiesTheServiceWechat() {
        AspirationHomeActivity home = open(AspirationHomeActivity.class);
        click(root(home), "1对1志愿填报服务");
        SysAdsActivity ads = next(SysAdsActivity.class);
        see(root(ads), "1v1志愿填报指导");
        WebView web = ((TopProgressWebView) ads.findViewById(R.id.wv_view)).mWebView;
        // The ad page is loaded with loadDataWithBaseURL, which is why the shadow can return its
        // HTML. The image path is the stub server's base URL with its "/api/" segment swapped for
        // the files path of the ad image.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(StubServer.baseUrl().replace("/api/", "/files/aspiration/ads-1v1.jpg")));
        // Gives the ad screen's pending work time to finish before the contact button is tapped.
        settle(300);

        click(root(ads), "联系客服");
        View popup = popup();
        assertTrue(texts(popup).containsAll(Arrays.asList("志愿填报咨询", "zhiyuan_kf12")));
        click(popup, "复制微信号");
        said("复制成功！");
        ClipboardManager clipboard = (ClipboardManager) ads.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must be exactly the service ID shown in the popup.
        assertEquals("zhiyuan_kf12", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anAdWithoutItsTypeClosesAtOnce() {
        // The intent carries no extras, so the screen has no ad type to load.
        SysAdsActivity ads = open(new Intent(RuntimeEnvironment.getApplication(), SysAdsActivity.class));
        said("获取内容不存在");
        assertTrue(ads.isFinishing());
    }
}
