/*
 * Checks a school's detail page against the stub server, using school 11 opened with the extras
 * its list row passes. The first test checks the page text, then collects the school and removes
 * it again, with the count and star state re-read from a fresh page each time. It also follows the
 * links to the full introduction, the comments and the image preview. The other tests cover the
 * paid score tests for a user without VIP and the login prompt a guest gets on collecting.
 */
package com.ixvera.musicpalace.aspiration;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.opened;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.started;
import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static com.ixvera.musicpalace.mine.MineKit.dialogWith;
import static com.ixvera.musicpalace.mine.MineKit.open;
import static com.ixvera.musicpalace.mine.MineKit.root;
import static com.ixvera.musicpalace.mine.MineKit.said;
import static com.ixvera.musicpalace.mine.MineKit.signIn;
import static com.ixvera.musicpalace.mine.MineKit.signOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.ui.ImagePreviewActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.NormalWebViewActivity;
import com.ixvera.musicpalace.ui.OpenVipActivity;
import com.ixvera.musicpalace.ui.aspiration.AspirationSchoolCommentListActivity;
import com.ixvera.musicpalace.ui.aspiration.AspirationSchoolDescActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

import java.util.Arrays;

/** A school's detail page: its info, collecting it, its images and the VIP-only score tests. */
@Config(qualifiers = "w360dp-h2600dp")
public class AspirationSchoolDescTest extends AspirationKit {

    /** 南京师范大学 as its school list row opens it, loaded. */
    private static AspirationSchoolDescActivity nnu() {
        // These are the extras a list row passes: school id 11, major type "1" and an empty
        // is_form_sort.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AspirationSchoolDescActivity.class)
                .putExtra("EXTRA_KEY_CID", 11).putExtra("major_type", "1").putExtra("is_form_sort", "");
        AspirationSchoolDescActivity desc = open(intent);
        see(root(desc), "南京师范大学");
        return desc;
    }

    // 5
    @Test
    public void detailShowsTheSchoolAndCollectingCountsIt() {
        AspirationSchoolDescActivity desc = nnu();
        View root = root(desc);
        assertTrue(texts(root).containsAll(Arrays.asList("江苏省南京市栖霞区文苑路1号", "双一流", "211",
                "院校简介", "音乐学（师范）", "南京师范大学音教专业组",
                "注：只招声乐方向", "6500元/学年", "592", "40", "1268", "1302", "南京师范大学2024年艺术类招生简章", "025-85891001")));
        assertTrue(texts(root).toString().contains("南京师范大学是一所历史悠久的高等学府"));
        // The 录取规则 section is not shown for this school.
        assertNull(findText(root, "录取规则"));
        View star = desc.findViewById(R.id.iv_star);
        assertFalse(star.isSelected());
        // Before collecting, the collection count shows 1.
        see(root, "1");

        star.performClick();
        said("收藏成功");
        assertTrue(star.isSelected());
        // Collecting raises the count from 1 to 2.
        see(root, "2");
        // A freshly opened page shows the star selected, so the collect was stored. Removing it
        // there brings the count back to 1.
        AspirationSchoolDescActivity again = nnu();
        assertTrue(again.findViewById(R.id.iv_star).isSelected());
        again.findViewById(R.id.iv_star).performClick();
        said("已取消收藏");
        see(root(again), "1");

        click(root, "查看全部");
        assertEquals("南京师范大学", opened(NormalWebViewActivity.class).getStringExtra("title"));
        desc.findViewById(R.id.tv_comment).performClick();
        assertEquals(11, opened(AspirationSchoolCommentListActivity.class).getIntExtra("EXTRA_KEY_CID", 0));
        // The Banner's first child is its ViewPager, and tapping the first page opens the preview
        // with all the school's images in order.
        ViewPager pages = (ViewPager) ((Banner) desc.findViewById(R.id.banner)).getChildAt(0);
        pages.getChildAt(0).performClick();
        assertEquals(Arrays.asList(StubServer.baseUrl().replace("/api/", "/files/aspiration/11-1.jpg"),
                StubServer.baseUrl().replace("/api/", "/files/aspiration/11-2.jpg")),
                opened(ImagePreviewActivity.class).getExtras().getStringArrayList("imageList"));
    }

    @Test
    public void majorScoreTestsNeedVipWhileTheSimulationIsCharged() {
        AspirationSchoolDescActivity desc = nnu();
        click(root(desc), "测文化分");
        // For the default user the tap starts no activity and shows a popup instead.
        assertNull(opened(null));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        signIn("10003", 0, 0);
        AspirationSchoolDescActivity free = nnu();
        // the charge setting comes in its own answer: once it is in, a tap opens the VIP page
        waitFor(() -> {
            click(root(free), "测专业分");
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        started(OpenVipActivity.class);
    }

    @Test
    public void aGuestCannotCollect() {
        signOut();
        AspirationSchoolDescActivity desc = nnu();
        desc.findViewById(R.id.iv_star).performClick();
        // A guest gets the login prompt, and the star stays unselected.
        dialogWith("您还没有登录，是否去登录?");
        assertFalse(desc.findViewById(R.id.iv_star).isSelected());
    }
}
