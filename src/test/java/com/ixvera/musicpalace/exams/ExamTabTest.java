/*
 * Signs in seed user 10001 as type 2 before the test, opens the exam tab and checks its shortcuts,
 * exam list, click count and banner, then opens the spring exam and expects its details to report
 * her existing sign-up rather than offer one.
 */
package com.ixvera.musicpalace.exams;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;

import com.ixvera.musicpalace.ui.DynamicDetailsActivity;

import org.junit.Before;
import org.junit.Test;

/** The exam tab of the main screen: exam list, banner and shortcuts. */
public class ExamTabTest extends ExamKit {

    @Before
    public void setUp() {
        signIn(10001, 2);
    }

    @Test
    public void examTabShowsExamsBannerAndShortcuts() {
        MainActivity host = examTab();
        View root = root(host);
        assertShows(root, "考试中心", "准考证", "成绩查询", "考核中心", "考试列表", "更多",
                "2024年春季音乐统考模拟考试", "2023年冬季音乐统考模拟考试", "报名中", "已结束", "点击量：356");
        // Polled with waitFor instead of asserted at once, so the check passes as soon as the row
        // reaches GONE, even if that happens after the tab first lays out.
        waitFor(() -> root.findViewById(R.id.ll_exam_score).getVisibility() == View.GONE); // she is no examiner
        assertEquals(View.VISIBLE, root.findViewById(R.id.banner).getVisibility());

        click(root, "2024年春季音乐统考模拟考试");
        Activity details = next(DynamicDetailsActivity.class);
        shows(details, "您已报名，点击查看准考证"); // her sign-up in the seed
    }
}
