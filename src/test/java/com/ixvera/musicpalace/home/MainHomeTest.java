/*
 * Robolectric tests of the home tab inside MainActivity, fed by the stub server from WithServer
 * and run with a 2600dp-tall screen qualifier so the lower sections are laid out too. Before each
 * test the activity is built, and the test waits until the news, video, teacher-zone and link
 * sections each show a known title. After each test the activity is paused, stopped and destroyed.
 * Tests tap as a user would and then check the next started activity and its extras, the login
 * prompt for gated items, the payment dialog for priced ones, and the server rows written by an
 * upload.
 */
package com.ixvera.musicpalace.home;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.eldedex.paypack.dialog.ChoosePayWayDialog;
import com.ixvera.commoncore.BaseApplication;
import com.ixvera.commoncore.api.HtmlUrlConstants;
import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.mine.MineKit;
import com.ixvera.musicpalace.ui.CertifiedTeacherZoneActivity;
import com.ixvera.musicpalace.ui.ExamNewsListActivity;
import com.ixvera.musicpalace.ui.HomeInstrumentalActivity;
import com.ixvera.musicpalace.ui.HomeLinkMoreActivity;
import com.ixvera.musicpalace.ui.HomeMasterClassActivity;
import com.ixvera.musicpalace.ui.HomeMoreVideoActivity;
import com.ixvera.musicpalace.ui.HomeMusicTheoryNewActivity;
import com.ixvera.musicpalace.ui.HomeSightSingingNewActivity;
import com.ixvera.musicpalace.ui.HomeVocalMusicNewActivity;
import com.ixvera.musicpalace.ui.ListenWriterActivity;
import com.ixvera.musicpalace.ui.MallHomeActivity;
import com.ixvera.musicpalace.ui.NormalWebViewActivity;
import com.ixvera.musicpalace.ui.OpenVipActivity;
import com.ixvera.musicpalace.ui.ProvinceListActivity;
import com.ixvera.musicpalace.ui.TestCenterActivity;
import com.ixvera.musicpalace.ui.UploadMoreVideoActivity;
import com.ixvera.musicpalace.ui.VideoDetailActivity;
import com.ixvera.musicpalace.ui.VideoSelectActivity;
import com.ixvera.musicpalace.ui.ZnlxHomeActivity;
import com.ixvera.musicpalace.ui.aspiration.AspirationHomeActivity;
import com.ixvera.musicpalace.utils.video.entity.LocalMedia;
import com.ixvera.musicpalace.widget.TopProgressWebView;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import stubserver.StubServer;

/**
 * The home tab as a new user sees it after the start: MainActivity opens on it, its sections
 * load from the server; each test taps what the user taps.
 */
@Config(qualifiers = "w360dp-h2600dp")
public class MainHomeTest extends WithServer {

    /**
     * The controller is kept so leave can end the activity and recreatedMainShowsOnlyTheHomeTab
     * can recreate it. activity and root serve the view lookups.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private View root;

    @Before
    public void openHome() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        root = activity.getWindow().getDecorView();
        // One title is waited for per section: news, videos, teacher zone and school links. Every
        // test assumes all four have loaded.
        waitFor(() -> shown("江苏省2024年音乐类专业统考报名通知") && shown("五线谱入门")
                && shown("钢琴考级曲目示范") && shown("南京艺术学院"));
    }

    @After
    public void leave() {
        // Each test's activity is taken through the end of its lifecycle before the next test
        // builds a new one.
        controller.pause().stop().destroy();
    }

    private boolean shown(String text) {
        return findText(root, text) != null;
    }

    private static Intent next() {
        // The application shadow queues started intents. Each call removes and returns the oldest
        // one, or null when none is left, so an earlier unread start can be mistaken for the
        // current one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Intent assertOpens(Class<?> screen) {
        Intent intent = next();
        // If nothing was started, the failure message names the expected screen.
        assertNotNull("nothing opened, expected " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void logIn(int userLevel) {
        // logIn writes the token, user id and level straight into the preferences, with no login
        // screen. Level 0 passes the login gate, and the video test needs level 1 to pass the
        // member gate.
        BaseApplication.mPreferenceProvider.setToken("seedtoken10001");
        BaseApplication.mPreferenceProvider.setUId("10001");
        BaseApplication.mPreferenceProvider.setUserLevel(userLevel);
    }

    /** The texts of the login prompt on screen, which is then closed with 取消. */
    private static String loginPrompt() {
        // The dialog's texts are read before 取消 closes it. Closing it leaves the home ready for
        // the next tap in the same test.
        View prompt = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String shown = texts(prompt).toString();
        click(prompt, "取消");
        return shown;
    }

    // 1
    @Test
    public void bannerShowsTheAdsAndAnArticleAdOpensItsArticle() {
        // The banner's first child is the pager that holds one page per ad, two from the stub
        // data.
        Banner banner = root.findViewById(R.id.banner);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        assertTrue(banner.isShown());
        assertEquals(2, pages.getAdapter().getCount());

        // Tapping the second page must start nothing, while the first page opens the article web
        // screen.
        pages.getChildAt(1).performClick();
        assertNull(next());
        pages.getChildAt(0).performClick();
        Intent article = assertOpens(NormalWebViewActivity.class);

        NormalWebViewActivity page = Robolectric.buildActivity(NormalWebViewActivity.class, article).setup().get();
        assertNotNull(findText(page.getWindow().getDecorView(), "2024音乐统考冲刺讲座"));
        WebView web = ((TopProgressWebView) page.findViewById(R.id.webVi_message_details)).mWebView;
        // The built web screen loads NEWS_DETAILS followed by the article id into the WebView
        // inside TopProgressWebView.
        assertEquals(HtmlUrlConstants.NEWS_DETAILS + 1001, shadowOf(web).getLastLoadedUrl());
    }

    // 2
    @Test
    public void gridOpensEachModuleAndTheMallOnlyForALoggedInUser() {
        // Each row pairs a grid label with the screen that label must start. The label is also the
        // assertion message, so a failure names the item.
        String[][] grid = {{"乐理", HomeMusicTheoryNewActivity.class.getName()}, {"听写", ListenWriterActivity.class.getName()},
                {"视唱", HomeSightSingingNewActivity.class.getName()}, {"试卷中心", TestCenterActivity.class.getName()},
                {"声乐", HomeVocalMusicNewActivity.class.getName()}, {"器乐", HomeInstrumentalActivity.class.getName()},
                {"集训营", HomeMasterClassActivity.class.getName()}};
        for (String[] item : grid) {
            click(root, item[0]);
            assertEquals(item[0], item[1], next().getComponent().getClassName());
        }

        // When logged out, the mall starts nothing and brings up the login prompt instead.
        click(root, "商城");
        assertNull(next());
        assertTrue(loginPrompt().contains("您还没有登录"));

        // After logIn(0) the same tap opens the mall, so any logged-in level is enough.
        logIn(0);
        click(root, "商城");
        assertOpens(MallHomeActivity.class);
    }

    // 3
    @Test
    public void declinedLocationHidesTheTipForGood() {
        assertTrue(shown("开启定位，为您推荐当地考试资讯"));
        // Tapping 开启 on the tip opens a popup, in which 暂不开启 declines.
        click(root, "开启");
        click(popup(), "暂不开启");
        assertFalse(shown("开启定位，为您推荐当地考试资讯"));
        // A declined location is stored as "0", and the tip stays hidden.
        assertEquals("0", BaseApplication.mPreferenceProvider.getIsAgreeLocation());
    }

    @Test
    @Config(shadows = ZhejiangGeocoder.class)
    public void allowedLocationLocalisesTheNews() {
        // With both location permissions granted and a last-known network position set, accepting
        // the popup has a location to look up. The ZhejiangGeocoder shadow turns any position into
        // the same Zhejiang address.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(30.25);
        here.setLongitude(120.15);
        LocationManager locations = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);

        click(root, "开启");
        click(popup(), "开启");
        waitFor(() -> shown("浙江省音乐类专业省统考时间确定"));
        assertTrue(shown("浙江省"));
        assertFalse(shown("江苏音乐统考考场安排公布"));
        assertFalse(shown("开启定位，为您推荐当地考试资讯"));
        // An accepted location is stored as "1", and the tip is gone.
        assertEquals("1", BaseApplication.mPreferenceProvider.getIsAgreeLocation());
    }

    @Test
    public void pickedProvinceLocalisesTheNews() {
        click(root, "江苏");
        // The province list is built from its started intent, and its entry is awaited before it
        // is tapped.
        View provinces = Robolectric.buildActivity(ProvinceListActivity.class, assertOpens(ProvinceListActivity.class))
                .setup().get().getWindow().getDecorView();
        see(provinces, "浙江");
        click(provinces, "浙江");
        waitFor(() -> shown("浙江省音乐类专业省统考时间确定"));
        assertTrue(shown("浙江"));
        assertFalse(shown("江苏省2024年音乐类专业统考报名通知"));
    }

    // 4
    @Test
    public void newsFollowTheChosenColumnAndOpen() {
        // The first column is selected at start, so its title is listed among the column names.
        assertTrue(texts(root).containsAll(Arrays.asList("考试动态", "政策解读", "备考指南", "江苏音乐统考考场安排公布")));
        click(root, "政策解读");
        waitFor(() -> shown("解读：艺术类招生新政策"));
        assertFalse(shown("江苏音乐统考考场安排公布"));

        // The tap goes to the row's container view, found by id within the title's row, not to the
        // title text.
        ScreenKit.clickRow(root, "解读：艺术类招生新政策", R.id.llyt_root_view);
        // The policy article opens at NEWS_DETAILS followed by its id, 1003 here.
        assertEquals(HtmlUrlConstants.NEWS_DETAILS + 1003, assertOpens(NormalWebViewActivity.class).getStringExtra("url"));

        click(root, "全部资讯");
        Intent all = assertOpens(ExamNewsListActivity.class);
        assertEquals("政策解读", all.getStringExtra("EXTRA_KEY_TITLE"));
        // "全部资讯" carries the selected column's title and id, which is 22 for the policy column in
        // the stub data.
        assertEquals(22, all.getIntExtra("EXTRA_KEY_CID", 0));
    }

    @Test
    public void allNewsOpensWithoutAnyColumn() {
        // The stub server's private STORE is reached by reflection, and the list it returns for
        // article_column is cleared before a second MainActivity is built.
        List<?> columns = ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getStaticField(StubServer.class, "STORE"),
                "table", ReflectionHelpers.ClassParameter.from(String.class, "article_column"));
        columns.clear();
        ActivityController<MainActivity> bare = Robolectric.buildActivity(MainActivity.class).setup();
        click(bare.get().getWindow().getDecorView(), "全部资讯");
        Intent all = assertOpens(ExamNewsListActivity.class);
        // With no column loaded, the full list opens under the title 更多资讯.
        assertEquals("更多资讯", all.getStringExtra("EXTRA_KEY_TITLE"));
        // leave only ends the activity built in openHome, so this extra activity is ended here.
        bare.pause().stop().destroy();
    }

    // 5
    @Test
    public void shortcutsNeedALoggedInUser() {
        // Logged out, the shortcut starts nothing and brings up the login prompt.
        root.findViewById(R.id.iv_jsq).performClick();
        assertNull(next());
        assertTrue(loginPrompt().contains("您还没有登录"));

        logIn(0);
        root.findViewById(R.id.iv_jsq).performClick();
        assertOpens(AspirationHomeActivity.class);
        root.findViewById(R.id.iv_zntx).performClick();
        assertOpens(ZnlxHomeActivity.class);
    }

    // 6
    @Test
    public void videosByCategoryOpenFreeOnesAndGateTheOthers() {
        // Both category tabs and the free, member and paid labels are on screen from the start.
        assertTrue(texts(root).containsAll(Arrays.asList("乐理精讲", "视唱示范", "免费", "会员", "收费")));
        click(root, "五线谱入门");
        Intent video = assertOpens(VideoDetailActivity.class);
        assertEquals(301, video.getIntExtra("EXTRA_KEY_ID", 0));

        // A member video passes through three gates: the login prompt when logged out, the
        // open-member screen at level 0, and its detail screen with id 302 at level 1.
        click(root, "和声基础（会员）");
        assertNull(next());
        assertTrue(loginPrompt().contains("您还没有登录"));
        logIn(0);
        click(root, "和声基础（会员）");
        assertOpens(OpenVipActivity.class);
        logIn(1);
        click(root, "和声基础（会员）");
        assertEquals(302, assertOpens(VideoDetailActivity.class).getIntExtra("EXTRA_KEY_ID", 0));

        // A paid video starts nothing and shows the payment-way dialog instead.
        click(root, "曲式分析精讲");
        assertNull(next());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ChoosePayWayDialog);
        // the order is made at the document's own price, and paying it stays unpaid
        assertEquals("19.90", ScreenKit.orderedPrice(ShadowDialog.getLatestDialog().getWindow().getDecorView()));

        // Switching category reloads the list, so the new category's title appears and the old
        // one's must disappear.
        click(root, "视唱示范");
        waitFor(() -> shown("一级视唱示范"));
        assertFalse(shown("五线谱入门"));
        click(root, "更多视频");
        // "更多视频" carries the selected category's name as its title extra.
        assertEquals("视唱示范", assertOpens(HomeMoreVideoActivity.class).getStringExtra("EXTRA_KEY_TITLE"));
    }

    @Test
    public void moreVideosListTheCategoryAndFindByTitle() {
        click(root, "更多视频");
        HomeMoreVideoActivity more = ScreenKit.next(HomeMoreVideoActivity.class);
        View list = more.getWindow().getDecorView();
        see(list, "曲式分析精讲");
        assertTrue(texts(list).containsAll(Arrays.asList("乐理精讲", "五线谱入门", "和声基础（会员）")));
        EditText search = more.findViewById(R.id.edt_search);
        search.setText("和声");
        // The search runs on the editor action. The disappearance of a title that does not match
        // is the sign that the results have arrived.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> findText(list, "五线谱入门") == null);
        assertNotNull(findText(list, "和声基础（会员）"));
    }

    @Test
    public void otherVideosFindByTitlePlayAndTakeUploads() {
        click(root, "其他");
        waitFor(() -> shown("民乐合奏欣赏"));
        click(root, "更多视频");
        HomeMoreVideoActivity more = ScreenKit.next(HomeMoreVideoActivity.class);
        View list = more.getWindow().getDecorView();
        see(list, "民歌演唱示范");
        EditText search = more.findViewById(R.id.edt_search);
        search.setText("合唱");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> findText(list, "民歌演唱示范") == null);
        // Before playing, the row shows a view count of 2.
        assertEquals("2", ScreenKit.<TextView>inRow(list, "合唱排练花絮", R.id.tv_view_count).getText().toString());
        click(list, "合唱排练花絮");
        VideoDetailActivity video = ScreenKit.next(VideoDetailActivity.class);
        // The detail player must have been handed something to play, which is checked as a
        // non-empty array from ScreenKit.shownVideo.
        assertTrue(ScreenKit.shownVideo(video.findViewById(R.id.gsy_video_player)).length > 0);
        // the play is counted: the list searched anew shows it
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching again reloads the row, so a single play moves the count from 2 to 3.
        waitFor(() -> "3".contentEquals(ScreenKit.<TextView>inRow(list, "合唱排练花絮", R.id.tv_view_count).getText()));
        click(list, "上传视频");
        assertOpens(UploadMoreVideoActivity.class);
    }

    @Test
    public void otherVideoUploadSendsTheChosenTypePermissionAndPrices() throws Exception {
        // The upload screen is built after MineKit.signIn, so it starts as user 10001.
        MineKit.signIn("10001", 1, 1);
        UploadMoreVideoActivity upload = Robolectric.buildActivity(UploadMoreVideoActivity.class).setup().get();
        ((EditText) upload.findViewById(R.id.edt_title)).setText("合唱练习");
        ((EditText) upload.findViewById(R.id.edt_explain)).setText("第一次排练");
        upload.findViewById(R.id.iv_video).performClick();
        // A four-byte file in the cache dir is returned as the result of the VideoSelectActivity
        // request started by the video tap. receiveResult matches that result to the started
        // intent.
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3, 4});
        shadowOf(upload).receiveResult(ScreenKit.started(VideoSelectActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("data", new LocalMedia(video.getPath(), 1000)));
        upload.findViewById(R.id.tv_power).performClick();
        // The permission is chosen in the dialog that contains 会员收费, and then the member and
        // non-member prices are typed.
        MineKit.answer(MineKit.dialogWith("会员收费"), null, "会员收费");
        ((EditText) upload.findViewById(R.id.edt_vip_price)).setText("5");
        ((EditText) upload.findViewById(R.id.edt_no_vip_price)).setText("9");
        ScreenKit.settle(600); // the types are loaded
        upload.findViewById(R.id.tv_type).performClick();
        MineKit.answer(MineKit.dialogWith("器乐"), null, "器乐");
        upload.findViewById(R.id.btn_submit).performClick();
        // Submitting finishes the screen once it is done, so waitFor polls isFinishing before the
        // stored row is read.
        waitFor(upload::isFinishing);
        // The stored upload must hold type "2", read power "2", and the prices as typed: 5 for
        // members and 9 for others.
        assertEquals(Arrays.asList("2", "2", "5", "9"), Arrays.asList(StubServer.lastStored("other_video_upload", "type"),
                StubServer.lastStored("other_video_upload", "read_power"), StubServer.lastStored("other_video_upload", "read_price"),
                StubServer.lastStored("other_video_upload", "read_price_marked")));
    }

    // 7
    @Test
    public void teacherZoneVideosOpenAndMoreGoesToTheZone() {
        // The teacher zone shows the lecturer, a member label, and a sale price next to its
        // original price.
        assertTrue(texts(root).containsAll(Arrays.asList("认证教师专区", "讲师：刘老师", "会员专享", "9.9元", "原价19.9元")));
        click(root, "钢琴考级曲目示范");
        assertEquals(501, assertOpens(VideoDetailActivity.class).getIntExtra("EXTRA_KEY_ID", 0));
        // A priced teacher video starts nothing and shows the payment-way dialog.
        click(root, "小提琴换把技巧");
        assertNull(next());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ChoosePayWayDialog);
        // a signed-in user's order is made at the video's price, and paying it stays unpaid
        BaseApplication.mPreferenceProvider.setToken("seedtoken10001");
        assertEquals("9.90", ScreenKit.orderedPrice(ShadowDialog.getLatestDialog().getWindow().getDecorView()));

        click(root, "更多");
        // "更多" opens the teacher zone with 1 as its EXTRA_KEY_TYPE.
        assertEquals(1, assertOpens(CertifiedTeacherZoneActivity.class).getIntExtra("EXTRA_KEY_TYPE", 0));
    }

    // 8
    @Test
    public void schoolAndRelatedLinksOpenTheirPages() {
        // The school-link tab is the one shown at start.
        assertTrue(texts(root).containsAll(Arrays.asList("院校链接", "相关链接", "艺术院校", "江苏师范大学音乐学院")));
        click(root, "南京艺术学院");
        // A school link opens its own stored address.
        assertEquals("https://school.example/nua.html", assertOpens(NormalWebViewActivity.class).getStringExtra("url"));
        click(root, "更多链接");
        assertEquals(HomeLinkMoreActivity.TYPE_SCHOOL_LINK, assertOpens(HomeLinkMoreActivity.class).getIntExtra("EXTRA_KEY_TYPE", 0));

        click(root, "相关链接");
        waitFor(() -> shown("金陵少儿合唱团"));
        click(root, "钱塘民乐社");
        // On the home tab, the related link opens SOCIETY_HOME with its id, 2, as the query rather
        // than a stored address.
        assertEquals(HtmlUrlConstants.SOCIETY_HOME + "?id=2", assertOpens(NormalWebViewActivity.class).getStringExtra("url"));
        click(root, "更多链接");
        assertEquals(HomeLinkMoreActivity.TYPE_RELATE_LINK, assertOpens(HomeLinkMoreActivity.class).getIntExtra("EXTRA_KEY_TYPE", 0));
    }

    @Test
    public void recreatedMainShowsOnlyTheHomeTab() {
        controller.recreate();
        waitFor(() -> true);
        // Fragments are counted only in the main content container and only when not hidden. After
        // recreation that count must be exactly one.
        long shownTabs = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.fl_main_content && !f.isHidden()).count();
        assertEquals(1, shownTabs);
    }

    private static View popup() {
        // Content of the latest popup window, which in these tests is the location popup.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The system geocoder, answering with a place in Zhejiang. */
    @Implements(Geocoder.class)
    public static class ZhejiangGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setAdminArea("浙江省");
            address.setLocality("杭州市");
            address.setSubLocality("西湖区");
            return Collections.singletonList(address);
        }
    }
}
