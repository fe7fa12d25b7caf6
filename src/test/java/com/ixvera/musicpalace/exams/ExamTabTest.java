package com.ixvera.musicpalace.exams;

import static com.ixvera.musicpalace.exams.ExamKit.next;
import static com.ixvera.musicpalace.exams.ExamKit.shows;
import static com.ixvera.musicpalace.home.ScreenKit.click;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixvera.musicpalace.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** Job 1: the exam tab: exam list, banner and shortcuts, hosted the way MainActivity hosts its tab roots. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = ExamKit.TALL)
public class ExamTabTest {

    /** Stands in for MainActivity's content frame, which adds each tab root fragment. */
    public static class TabHost extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            FrameLayout content = new FrameLayout(this);
            content.setId(R.id.fl_main_content);
            setContentView(content);
        }
    }

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void setUp() {
        StubServer.reset();
        ExamKit.signIn(10001, 2);
    }

    @After
    public void tearDown() {
        ExamKit.closeTips();
    }

    private static TabHost examTab() throws Exception {
        Class<Fragment> tab = ExamKit.inBuild("com.ixvera.musicpalace.frag.MainExaminationNewFragment");
        TabHost host = Robolectric.buildActivity(TabHost.class).setup().get();
        Fragment fragment = (Fragment) tab.getMethod("getInstance").invoke(null);
        host.getSupportFragmentManager().beginTransaction().add(R.id.fl_main_content, fragment).commitNow();
        shows(host, "2024年春季音乐统考模拟考试");
        return host;
    }

    @Test
    public void examTabShowsExamsBannerAndShortcuts() throws Exception {
        TabHost host = examTab();
        View root = ExamKit.root(host);
        ExamKit.assertShows(root, "考试中心", "准考证", "成绩查询", "考试评分", "考核中心", "考试列表", "更多",
                "2024年春季音乐统考模拟考试", "2023年冬季音乐统考模拟考试", "报名中", "已结束", "点击量：356");
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_exam_score).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.banner).getVisibility());

        click(root, "2024年春季音乐统考模拟考试");
        Activity details = next(host, ExamKit.inBuild("com.ixvera.musicpalace.ui.DynamicDetailsActivity"));
        shows(details, "立即报名");
    }

    @Test
    public void shortcutsOpenTheirScreens() throws Exception {
        TabHost host = examTab();
        View root = ExamKit.root(host);
        String[][] shortcuts = {
                {"准考证", "com.ixvera.musicpalace.ui.TicketListNewActivity"},
                {"成绩查询", "com.ixvera.musicpalace.ui.QueryListNewActivity"},
                {"考试评分", "com.ixvera.musicpalace.ui.ExamDynamicListActivity"},
                {"考核中心", "com.ixvera.musicpalace.second.myclass.activity.OldExamCenterActivity"},
                {"更多", "com.ixvera.musicpalace.ui.ExamDynamicListNewActivity"}};
        for (String[] shortcut : shortcuts) {
            click(root, shortcut[0]);
            assertEquals(shortcut[1], org.robolectric.Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
