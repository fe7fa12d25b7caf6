package com.ixvera.musicpalace.courses;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.mine.MineKit;
import com.ixvera.musicpalace.ui.HomeCommonSenseActivity;
import com.ixvera.musicpalace.ui.HomeMasterClassActivity;
import com.ixvera.musicpalace.ui.HomeTeachOnlineDetailActivity;
import com.ixvera.musicpalace.ui.TestCenterActivity;
import com.ixvera.musicpalace.ui.TestSpecialDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

/** Courses jobs: common sense, paper center, master class, online lesson, single test item. */
@Config(qualifiers = "w411dp-h1600dp")
public class CoursesTest extends MineKit {

    private Activity host;

    @Before
    public void student() {
        signIn("10001", 2, 1);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void commonSenseShowsSections() {
        HomeCommonSenseActivity.start(host);
        HomeCommonSenseActivity screen = next(HomeCommonSenseActivity.class);
        see(screen, "西洋乐器");
        see(screen, "二泉映月");
    }

    @Test
    public void paperCenterListsPapers() {
        TestCenterActivity.start(host);
        TestCenterActivity screen = next(TestCenterActivity.class);
        see(screen, "2023年江苏省音乐联考乐理真题");
    }

    @Test
    public void masterClassTabsSwitchLessons() {
        HomeMasterClassActivity.start(host);
        HomeMasterClassActivity screen = next(HomeMasterClassActivity.class);
        see(screen, "美声发声技巧");
        click(root(screen), "器乐名师");
        see(screen, "钢琴踏板的运用");
    }

    @Test
    public void onlineLessonShowsTitle() {
        HomeTeachOnlineDetailActivity.startWithData(host, "认识交响乐队（在线课）", 90002, true);
        HomeTeachOnlineDetailActivity screen = next(HomeTeachOnlineDetailActivity.class);
        see(screen, "认识交响乐队（在线课）");
    }

    @Test
    public void singleTestItemAnswers() {
        TestSpecialDetailActivity.startWithData(host, "单项练习：节奏模仿", 90001);
        TestSpecialDetailActivity screen = next(TestSpecialDetailActivity.class);
        see(screen, "单项练习：节奏模仿");
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        com.ixvera.musicpalace.home.ScreenKit.waitFor(() -> {
            screen.findViewById(R.id.tv_btn_show_answer).performClick();
            return app.getLatestPopupWindow() != null && app.getLatestPopupWindow().isShowing();
        });
    }

    @Test
    public void videoCourseShowsTitle() {
        com.ixvera.musicpalace.ui.VideoDetailActivity.startWithData(host, 5001,
                com.ixvera.musicpalace.ui.VideoDetailActivity.TYPE_ZHUAN_QU, "视频课程", false);
        see(next(com.ixvera.musicpalace.ui.VideoDetailActivity.class), "钢琴入门：手型");
    }

    @Test
    public void teacherZoneListsVideosAndUploadPicksType() {
        com.ixvera.musicpalace.ui.CertifiedTeacherZoneActivity.startWithData(host, 1);
        com.ixvera.musicpalace.ui.CertifiedTeacherZoneActivity zone = next(com.ixvera.musicpalace.ui.CertifiedTeacherZoneActivity.class);
        see(zone, "钢琴考级曲目示范");
        zone.findViewById(R.id.btn_upload_video).performClick();
        com.ixvera.musicpalace.ui.UploadAuthActivity upload = next(com.ixvera.musicpalace.ui.UploadAuthActivity.class);
        ScreenKit.settle(600);
        upload.findViewById(R.id.tv_type).performClick();
        answer(dialogWith("器乐"), null, "器乐");
        see(upload, "器乐");
    }
}
