package com.ixvera.musicpalace.home;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.opened;
import static com.ixvera.musicpalace.home.ScreenKit.opener;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.ixvera.commoncore.api.HtmlUrlConstants;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.ExamNewsListActivity;
import com.ixvera.musicpalace.ui.NormalWebViewActivity;
import com.ixvera.musicpalace.ui.ProvinceListActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The full list of a news column, for the user's province. */
@RunWith(RobolectricTestRunner.class)
public class ExamNewsListTest {

    private View root;

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void reset() {
        StubServer.reset();
    }

    private void open(String title, int cid) {
        ExamNewsListActivity.startWithTitle(opener(), title, ExamNewsListActivity.TYPE_HOME, cid);
        root = Robolectric.buildActivity(ExamNewsListActivity.class, opened(ExamNewsListActivity.class))
                .setup().get().getWindow().getDecorView();
    }

    @Test
    public void columnListsTheProvincesNewsAndFollowsAnotherProvince() {
        open("考试动态", 21);
        waitFor(() -> findText(root, "江苏音乐统考考场安排公布") != null);
        assertNotNull(findText(root, "考试动态"));
        assertNotNull(findText(root, "江苏"));
        assertNotNull(findText(root, "江苏省2024年音乐类专业统考报名通知"));
        assertNull(findText(root, "浙江省音乐类专业省统考时间确定"));

        click(root, "江苏省2024年音乐类专业统考报名通知");
        Intent article = opened(NormalWebViewActivity.class);
        assertEquals(HtmlUrlConstants.NEWS_DETAILS + 1001, article.getStringExtra("url"));

        root.findViewById(R.id.ll_city).performClick();
        View provinces = Robolectric.buildActivity(ProvinceListActivity.class, opened(ProvinceListActivity.class))
                .setup().get().getWindow().getDecorView();
        waitFor(() -> findText(provinces, "浙江") != null);
        click(provinces, "浙江");
        waitFor(() -> findText(root, "浙江省音乐类专业省统考时间确定") != null);
        assertNotNull(findText(root, "浙江"));
        assertNull(findText(root, "江苏音乐统考考场安排公布"));
    }

    @Test
    public void aColumnWithoutNewsShowsTheEmptyView() {
        open("备考指南", 23);
        View list = root.findViewById(R.id.rlv_news_list);
        waitFor(() -> list.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, root.findViewById(R.id.view_empty).getVisibility());
    }
}
