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

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.eldedex.paypack.dialog.ChoosePayWayDialog;
import com.ixvera.commoncore.api.HtmlUrlConstants;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.HomeMoreActivity;
import com.ixvera.musicpalace.ui.NormalWebViewActivity;
import com.ixvera.musicpalace.ui.TestPaperZhenTiActivity;
import com.ixvera.musicpalace.ui.TestSpecialDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** "More": news, course documents and test papers in three tabs, each from the server. */
public class HomeMoreTest extends WithServer {

    private View root;
    private ViewPager pages;

    @Before
    public void open() {
        HomeMoreActivity.start(opener());
        HomeMoreActivity activity = Robolectric.buildActivity(HomeMoreActivity.class, opened(HomeMoreActivity.class)).setup().get();
        root = activity.getWindow().getDecorView();
        pages = activity.findViewById(R.id.vp_home_more);
        see(root, "中考音乐考试大纲发布");
    }

    private void showTab(int index, String waitForText) {
        pages.setCurrentItem(index);
        see(root, waitForText);
    }

    @Test
    public void newsCoursesAndPapersEachOpenTheirItem() {
        assertTrue(texts(root).containsAll(Arrays.asList("更多", "中考资讯", "中考课程", "中考题库", "中考音乐备考经验分享")));
        click(root, "中考音乐考试大纲发布");
        Intent news = opened(NormalWebViewActivity.class);
        assertEquals(HtmlUrlConstants.NEWS_DETAILS + 731, news.getStringExtra("url"));

        showTab(1, "中考乐理课程");
        click(root, "中考乐理课程");
        assertEquals(741, opened(TestSpecialDetailActivity.class).getIntExtra("EXTRA_KEY_ID", 0));

        showTab(2, "2023中考音乐真题");
        click(root, "2023中考音乐真题");
        assertEquals(751, opened(TestPaperZhenTiActivity.class).getIntExtra("EXTRA_KEY_ID", 0));
    }

    @Test
    public void aPaidCourseAsksForPaymentFirst() {
        showTab(1, "中考视唱课程");
        assertNotNull(findText(root, "29.00元"));
        click(root, "中考视唱课程");
        assertEquals(null, opened(null));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ChoosePayWayDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
