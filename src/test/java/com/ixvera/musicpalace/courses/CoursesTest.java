/*
 * Walks course screens from the home tab as a user would, checking titles, web content, popups and
 * counters the stub server serves. Each test starts signed out, and the teacher tests sign a user
 * in themselves. Every home() call builds a fresh main activity, so counts changed by earlier taps
 * show on the new one. The class runs on a 411dp by 2600dp screen, so tall lists lay out more rows
 * at once. The paid lesson test drives the payment dialog's callback directly by reflection to
 * reach the success screen.
 */
package com.ixvera.musicpalace.courses;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.inRow;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.popupPicture;
import static com.ixvera.musicpalace.home.ScreenKit.settle;
import static com.ixvera.musicpalace.home.ScreenKit.shownPicture;
import static com.ixvera.musicpalace.home.ScreenKit.shownVideo;
import static com.ixvera.musicpalace.home.ScreenKit.tip;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import android.webkit.WebView;

import com.eldedex.paypack.dialog.ChoosePayWayDialog;
import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.mine.MineKit;
import com.ixvera.musicpalace.ui.CertifiedTeacherZoneActivity;
import com.ixvera.musicpalace.ui.HomeCommonSenseActivity;
import com.ixvera.musicpalace.ui.HomeCommonSenseDetailActivity;
import com.ixvera.musicpalace.ui.HomeMasterClassActivity;
import com.ixvera.musicpalace.ui.HomeMusicTheoryNewActivity;
import com.ixvera.musicpalace.ui.HomeTeachOnlineDetailActivity;
import com.ixvera.musicpalace.ui.MusicTheoryOnlineTeachingListActivity;
import com.ixvera.musicpalace.ui.PaySuccessActivity;
import com.ixvera.musicpalace.ui.QiYueListActivity;
import com.ixvera.musicpalace.ui.TestCenterActivity;
import com.ixvera.musicpalace.ui.TestMySignActivity;
import com.ixvera.musicpalace.ui.TestPaperOtherDetailActivity;
import com.ixvera.musicpalace.ui.TestPaperTitleActivity;
import com.ixvera.musicpalace.ui.TestPaperZhenTiActivity;
import com.ixvera.musicpalace.ui.UploadAuthActivity;
import com.ixvera.musicpalace.ui.VideoDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/**
 * Courses from the home tab, as a user taps them: common sense (乐理 → 常识), the paper
 * center, the master class (集训营), online lessons, video courses and the teacher zone.
 */
@Config(qualifiers = "w411dp-h2600dp")
public class CoursesTest extends MineKit {

    /**
     * Runs before every test, so no session leaks from one test into the next.
     */
    @Before
    public void newUser() {
        signOut();
    }

    /** Starts the app's main tabs on the home tab, once its grid and videos show. */
    private static View home() {
        // Waits for a grid entry and a video entry, so callers get a home tab whose data has
        // arrived.
        View root = root(Robolectric.buildActivity(MainActivity.class).setup().get());
        ScreenKit.see(root, "五线谱入门");
        ScreenKit.see(root, "钢琴考级曲目示范");
        return root;
    }

    /**
     * Chains home, the theory screen and its card view into the common-sense screen; findViewById
     * clicks the first view with that id.
     */
    private static HomeCommonSenseActivity commonSense() {
        click(home(), "乐理");
        next(HomeMusicTheoryNewActivity.class).findViewById(R.id.cv_root_view).performClick();
        return next(HomeCommonSenseActivity.class);
    }

    /**
     * Robolectric does not render pages, so the test reads the HTML string last passed to
     * loadDataWithBaseURL; content loaded another way is not seen.
     */
    private static String webText(WebView web) {
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void commonSenseTimbresAndAppreciationOpenTheirRecords() {
        HomeCommonSenseActivity commonSense = commonSense();
        see(commonSense, "民族乐器");
        see(commonSense, "命运交响曲");

        // The Western instruments entry opens the timbre list, from which the violin record is
        // opened.
        click(root(commonSense), "西洋乐器");
        QiYueListActivity timbres = next(QiYueListActivity.class);
        see(timbres, "长笛");
        click(root(timbres), "小提琴");
        HomeCommonSenseDetailActivity violin = next(HomeCommonSenseDetailActivity.class);
        see(violin, "小提琴音色示范");
        assertTrue(webText(violin.findViewById(R.id.web_view_introduction)).contains("弦乐组中音区最高"));

        // The common-sense screen stays alive under the later screens, so its root is still
        // clickable.
        click(root(commonSense), "命运交响曲");
        TestPaperOtherDetailActivity appreciation = next(TestPaperOtherDetailActivity.class);
        see(appreciation, "命运交响曲 赏析");
        see(appreciation, "命运交响曲 第一乐章");
    }

    @Test
    public void onlineLessonShowsItsContentAndAnswers() {
        HomeCommonSenseActivity commonSense = commonSense();
        see(commonSense, "认识交响乐队");
        click(root(commonSense), "认识交响乐队");
        HomeTeachOnlineDetailActivity lesson = next(HomeTeachOnlineDetailActivity.class);
        // Waits for the web view to show, because the lesson's content arrives after the screen
        // opens.
        waitFor(() -> lesson.findViewById(R.id.web_content).isShown());
        assertTrue(webText(lesson.findViewById(R.id.web_content)).contains("四大乐器组"));
        lesson.findViewById(R.id.tv_btn_show_answer).performClick();
        // The answer button succeeds only if a popup window appears.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
    }

    @Test
    public void paperCenterListsPapersOfTheChosenProvince() {
        click(home(), "试卷中心");
        TestCenterActivity center = next(TestCenterActivity.class);
        // The default province lists its own paper and no other province's.
        see(center, "2023年江苏省音乐联考乐理真题");
        assertNull(findText(root(center), "2023年浙江省音乐统考乐理真题"));
        assertNull(findText(root(center), "立即购买")); // free papers: no price

        // Choosing a province filters the list to that province's papers.
        click(root(center), "浙江");
        see(center, "2023年浙江省音乐统考乐理真题");
        assertNull(findText(root(center), "2023年江苏省音乐联考乐理真题"));
        click(root(center), "2023年浙江省音乐统考乐理真题");
        TestPaperZhenTiActivity zhejiang = next(TestPaperZhenTiActivity.class);
        see(zhejiang, "《浙江乐理真题听力》");
        // a free paper gives its pages to save and its answer, not 没有试卷 / 没有参考答案
        assertTrue(popupPicture(zhejiang.findViewById(R.id.btn_down_load_test_paper), R.id.iv_pic).length > 0);
        assertTrue(popupPicture(zhejiang.findViewById(R.id.btn_show_answer), R.id.iv_pic_answer).length > 0);
        // Goes back to the still-live centre to switch provinces twice more.
        click(root(center), "上海");
        see(center, "2023年上海市音乐统考乐理真题");
        click(root(center), "山东");
        see(center, "2023年山东省音乐统考乐理真题");
        click(root(center), "2023年山东省音乐统考乐理真题");
        see(next(TestPaperZhenTiActivity.class), "《山东乐理真题听力》");
    }

    @Test
    public void mockPapersOpenTheirParts() {
        click(home(), "试卷中心");
        TestCenterActivity center = next(TestCenterActivity.class);
        see(center, "模拟试卷");
        click(root(center), "模拟试卷");
        see(center, "2024音乐联考模拟试卷（一）");
        assertNull(findText(root(center), "认证")); // the auth panel is the group tab's, for an uncertified teacher
        click(root(center), "2024音乐联考模拟试卷（一）");
        TestPaperTitleActivity parts = next(TestPaperTitleActivity.class);
        see(parts, "模拟卷一：视唱");
        click(root(parts), "模拟卷一：乐理");
        TestPaperZhenTiActivity part = next(TestPaperZhenTiActivity.class);
        see(part, "《模拟卷一乐理听力》");
        assertTrue(popupPicture(part.findViewById(R.id.btn_down_load_test_paper), R.id.iv_pic).length > 0);
        assertTrue(popupPicture(part.findViewById(R.id.btn_show_answer), R.id.iv_pic_answer).length > 0);
    }

    @Test
    public void teacherSeesHisGroupPurchase() {
        signIn("10002", 1, 2);
        click(home(), "试卷中心");
        TestCenterActivity center = next(TestCenterActivity.class);
        // a certified teacher sees the group papers
        click(root(center), "团报试卷");
        see(center, "音乐联考冲刺模拟卷（拼团）");
        click(root(center), "模拟试卷");
        see(center, "2024音乐联考模拟试卷（一）");
        // The group count is absent here and is expected only on the teacher's own purchase list.
        assertNull(findText(root(center), "2/3")); // a mock paper row shows no group count
        click(root(center), "团报试卷");
        click(root(center), "我的团购");
        TestMySignActivity mine = next(TestMySignActivity.class);
        see(mine, "音乐联考冲刺模拟卷（拼团）");
        see(mine, "2/3");
    }

    @Test
    public void masterClassShowsArticlesAndTabLessons() {
        click(home(), "集训营");
        HomeMasterClassActivity masterClass = next(HomeMasterClassActivity.class);
        see(masterClass, "2024暑期声乐集训营招生");
        see(masterClass, "报名中");
        see(masterClass, "美声发声技巧");
        // The more button of the banner opens the news list of past camps.
        click(root(masterClass), "更多"); // the banner's more button carries its label
        // Only the presence of the article is checked before returning to the master class screen.
        see(next(com.ixvera.musicpalace.ui.ExamNewsListActivity.class), "2023冬季器乐集训营回顾");
        // Switching to the instrument tab replaces the lesson list.
        click(root(masterClass), "器乐名师");
        see(masterClass, "钢琴踏板的运用");
        click(root(masterClass), "钢琴踏板的运用");
        HomeTeachOnlineDetailActivity lesson = next(HomeTeachOnlineDetailActivity.class);
        waitFor(() -> lesson.findViewById(R.id.web_content).isShown());
        assertTrue(webText(lesson.findViewById(R.id.web_content)).contains("延音踏板"));
        assertNull(findText(root(lesson), "答案")); // no answer or work: no bottom bar
    }

    @Test
    public void videoCoursesFindTheirRecords() {
        View home = home();
        // Reads the view count before either course is opened: 320 and 3.
        assertEquals("320", ScreenKit.<TextView>inRow(home, "五线谱入门", R.id.tv_view_count).getText().toString());
        click(home, "五线谱入门");
        VideoDetailActivity course = next(VideoDetailActivity.class);
        // Gives the detail screen time to load its record, or close itself if the id is unknown.
        settle(1500);
        // an unknown id closes the screen
        assertFalse(course.isFinishing());

        assertEquals("3", ScreenKit.<TextView>inRow(home, "钢琴考级曲目示范", R.id.tv_view_count).getText().toString());
        // Taps the same home tab again; the first detail screen does not block it.
        click(home, "钢琴考级曲目示范");
        next(VideoDetailActivity.class);
        settle(1500);
        // A missing record would be reported by this tip text.
        assertNotEquals("记录不存在", tip());
        // the openings are counted on the home tab shown anew
        View again = home();
        assertEquals("321", ScreenKit.<TextView>inRow(again, "五线谱入门", R.id.tv_view_count).getText().toString());
        assertEquals("4", ScreenKit.<TextView>inRow(again, "钢琴考级曲目示范", R.id.tv_view_count).getText().toString());
    }

    @Test
    public void teacherZonePlaysVideosAndOnlyATeacherUploads() {
        // Signed in as the first user, the upload button stays hidden while the videos still play.
        signIn("10001", 2, 1);
        click(home(), "更多");
        CertifiedTeacherZoneActivity zone = next(CertifiedTeacherZoneActivity.class);
        see(zone, "小提琴换把技巧");
        assertFalse(zone.findViewById(R.id.btn_upload_video).isShown());
        // The row's cover picture must have loaded content.
        assertTrue(shownPicture(inRow(root(zone), "钢琴考级曲目示范", R.id.iv_class_pic)).length > 0);
        click(root(zone), "钢琴考级曲目示范");
        // The video player must have been given a video.
        assertTrue(shownVideo(next(VideoDetailActivity.class).findViewById(R.id.gsy_video_player)).length > 0);

        // Signed in as the second user, the zone shows the upload entry.
        signIn("10002", 1, 2);
        click(home(), "更多");
        zone = next(CertifiedTeacherZoneActivity.class);
        see(zone, "上传视频");
        click(root(zone), "上传视频");
        UploadAuthActivity upload = next(UploadAuthActivity.class);
        // Lets the upload screen load its type choices before the type field is tapped.
        settle(600);
        upload.findViewById(R.id.tv_type).performClick();
        // Picks the instrument type from the dialog that lists it.
        answer(dialogWith("器乐"), null, "器乐");
        see(upload, "器乐");
    }

    @Test
    public void paidLessonOpensFromPaySuccess() throws Exception {
        click(home(), "乐理");
        click(root(next(HomeMusicTheoryNewActivity.class)), "更多");
        MusicTheoryOnlineTeachingListActivity more = next(MusicTheoryOnlineTeachingListActivity.class);
        see(more, "调式与调性");
        click(root(more), "调式与调性");
        // A paid lesson opens the payment dialog instead of the lesson.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ChoosePayWayDialog);
        // the payment stand-ins answer unpaid: only the test reports the dialog's payment as paid
        Field paid = ChoosePayWayDialog.class.getDeclaredField("onPayCallback");
        paid.setAccessible(true);
        ((ChoosePayWayDialog.OnPayCallback) paid.get(ShadowDialog.getLatestDialog())).paySuccess(1, "");
        click(root(next(PaySuccessActivity.class)), "查看课程");
        TextView name = next(HomeTeachOnlineDetailActivity.class).findViewById(R.id.tv_class_name);
        // The lesson detail shows the bought lesson's name once its record loads.
        waitFor(() -> "调式与调性".contentEquals(name.getText()));
    }
}
