/*
 * Robolectric tests of the three-tab "more" screen, fed by the stub server. open runs before each
 * test, builds the screen and waits for the first news title, so every test starts on a loaded
 * first tab. showTab switches the pager and waits for a title of the new tab. The main test
 * follows one item from each tab into its detail screen and checks the HTML its web view was
 * given. The other tests check a free course's teacher row and that a priced course shows the
 * payment dialog instead of opening.
 */
package com.ixvera.musicpalace.home;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.opened;
import static com.ixvera.musicpalace.home.ScreenKit.opener;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.eldedex.paypack.dialog.ChoosePayWayDialog;
import com.ixvera.commoncore.api.HtmlUrlConstants;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.HomeMoreActivity;
import com.ixvera.musicpalace.ui.NormalWebViewActivity;
import com.ixvera.musicpalace.ui.TestPaperZhenTiActivity;
import com.ixvera.musicpalace.ui.TestSpecialDetailActivity;
import com.ixvera.musicpalace.widget.TopProgressWebView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** "More": news, course documents and test papers in three tabs, each from the server. */
public class HomeMoreTest extends WithServer {

    /**
     * Decor view and tab pager of the screen that open builds before each test.
     */
    private View root;
    private ViewPager pages;

    @Before
    public void open() {
        HomeMoreActivity.start(opener());
        HomeMoreActivity activity = Robolectric.buildActivity(HomeMoreActivity.class, opened(HomeMoreActivity.class)).setup().get();
        root = activity.getWindow().getDecorView();
        // The pager is kept so showTab can switch tabs directly rather than by tapping the tab
        // titles.
        pages = activity.findViewById(R.id.vp_home_more);
        see(root, "中考音乐考试大纲发布");
    }

    private void showTab(int index, String waitForText) {
        // Changing the current item does not mean the tab has loaded, so the next step waits for a
        // text of that tab.
        pages.setCurrentItem(index);
        see(root, waitForText);
    }

    /** The page the web view was given to show (its HTML). */
    private static String shown(WebView web) {
        // The shadow gives null until the view has been handed HTML. An empty string is returned
        // in that case, so callers can poll contains without a null check.
        return shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void newsCoursesAndPapersEachOpenTheirItem() {
        assertTrue(texts(root).containsAll(Arrays.asList("更多", "中考资讯", "中考课程", "中考题库", "中考音乐备考经验分享")));
        click(root, "中考音乐考试大纲发布");
        Intent news = opened(NormalWebViewActivity.class);
        // A news item opens the web screen at NEWS_DETAILS followed by the news id, 731 here.
        assertEquals(HtmlUrlConstants.NEWS_DETAILS + 731, news.getStringExtra("url"));

        showTab(1, "中考乐理课程");
        click(root, "中考乐理课程");
        Intent course = opened(TestSpecialDetailActivity.class);
        assertEquals(741, course.getIntExtra("EXTRA_KEY_ID", 0));
        // The course detail screen is built from the captured intent. Its introduction is in the
        // inner mWebView of TopProgressWebView, and the HTML arrives later, hence the waitFor that
        // follows.
        WebView courseText = ((TopProgressWebView) Robolectric.buildActivity(TestSpecialDetailActivity.class, course).setup().get()
                .findViewById(R.id.web_view_introduction)).mWebView;
        ScreenKit.waitFor(() -> shown(courseText).contains("中考乐理课程：音的高低、长短与常用记号。"));

        showTab(2, "2023中考音乐真题");
        click(root, "2023中考音乐真题");
        Intent paper = opened(TestPaperZhenTiActivity.class);
        assertEquals(751, paper.getIntExtra("EXTRA_KEY_ID", 0));
        // The paper screen is built the same way. see waits for its title first, so the question
        // HTML is read once, without polling.
        TestPaperZhenTiActivity questions = Robolectric.buildActivity(TestPaperZhenTiActivity.class, paper).setup().get();
        see(questions.getWindow().getDecorView(), "《中考真题听力》");
        assertTrue(shown(questions.findViewById(R.id.web_view_detail)).contains("一、听辨下列音程。二、写出下列和弦的名称。"));
    }

    @Test
    public void aFreeCourseShowsItsTeacher() {
        showTab(1, "中考乐理课程");
        // inRow finds the teacher name view within the row that holds the course title.
        TextView teacher = ScreenKit.inRow(root, "中考乐理课程", R.id.tv_teacher_name);
        assertTrue(teacher.isShown());
        assertEquals("王老师", teacher.getText().toString());
    }

    @Test
    public void aPaidCourseAsksForPaymentFirst() {
        showTab(1, "中考视唱课程");
        assertNotNull(findText(root, "29.00元"));
        click(root, "中考视唱课程");
        // The tap must leave opened(null) at null and show the payment-way dialog, so a priced
        // course is not opened directly.
        assertEquals(null, opened(null));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ChoosePayWayDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
