/*
 * Robolectric tests of the news-column list screen, fed by the stub server from WithServer. open
 * starts the screen through its own start helper and then builds the activity from the intent that
 * call produced, keeping the decor view in root. A province is changed through the screen's city
 * button and the built province list, and the test then waits for news of the new province. The
 * checks cover titles present and absent per province, the article link, and the empty view of a
 * column with no news.
 */
package com.ixvera.musicpalace.home;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.opened;
import static com.ixvera.musicpalace.home.ScreenKit.opener;
import static com.ixvera.musicpalace.home.ScreenKit.see;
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

import org.junit.Test;
import org.robolectric.Robolectric;

/** The full list of a news column, for the user's province. */
public class ExamNewsListTest extends WithServer {

    /**
     * Decor view of the column screen from the last open. pickProvince and the tests read it, so
     * open must run first.
     */
    private View root;

    private void open(String title, int cid) {
        // The intent from startWithTitle is fetched back with opened and passed to buildActivity,
        // so the screen under test receives exactly the title, type and column id that
        // startWithTitle put in.
        ExamNewsListActivity.startWithTitle(opener(), title, ExamNewsListActivity.TYPE_HOME, cid);
        root = Robolectric.buildActivity(ExamNewsListActivity.class, opened(ExamNewsListActivity.class))
                .setup().get().getWindow().getDecorView();
    }

    /** The province picker that the column's city button opens, where the province is tapped. */
    private void pickProvince(String province) {
        // The city button starts the province list. That activity is built from its started intent
        // and the province is tapped there, and the column screen in root is then expected to
        // reload without being rebuilt.
        root.findViewById(R.id.ll_city).performClick();
        click(Robolectric.buildActivity(ProvinceListActivity.class, opened(ProvinceListActivity.class))
                .setup().get().getWindow().getDecorView(), province);
    }

    @Test
    public void columnListsTheProvincesNewsAndFollowsAnotherProvince() {
        open("考试动态", 21);
        see(root, "江苏音乐统考考场安排公布");
        assertNotNull(findText(root, "考试动态"));
        assertNotNull(findText(root, "江苏"));
        assertNotNull(findText(root, "江苏省2024年音乐类专业统考报名通知"));
        // Before any pick, only the default province's news is listed, so another province's title
        // must be absent.
        assertNull(findText(root, "浙江省音乐类专业省统考时间确定"));

        click(root, "江苏省2024年音乐类专业统考报名通知");
        Intent article = opened(NormalWebViewActivity.class);
        // An article opens the web screen at NEWS_DETAILS followed by the article id, 1001 here.
        assertEquals(HtmlUrlConstants.NEWS_DETAILS + 1001, article.getStringExtra("url"));

        pickProvince("浙江");
        see(root, "浙江省音乐类专业省统考时间确定");
        assertNotNull(findText(root, "浙江"));
        assertNull(findText(root, "江苏音乐统考考场安排公布"));
        // Each further pick must swap the list again. The loop checks two more provinces with one
        // known title each.
        for (String[] other : new String[][]{{"上海", "上海市音乐类专业统考报名安排"}, {"山东", "山东省音乐类专业统考考试大纲发布"}}) {
            pickProvince(other[0]);
            see(root, other[1]);
        }
    }

    @Test
    public void aColumnWithoutNewsShowsTheEmptyView() {
        open("备考指南", 23);
        see(root, "音乐统考乐理复习要点");
        pickProvince("浙江"); // 备考指南 has no news of 浙江
        View list = root.findViewById(R.id.rlv_news_list);
        // The list is hidden only once the reload has finished, so waitFor polls its visibility
        // before the empty view is checked.
        waitFor(() -> list.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, root.findViewById(R.id.view_empty).getVisibility());
    }
}
