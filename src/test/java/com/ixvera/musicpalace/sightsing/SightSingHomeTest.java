/*
 * Tests the sight-singing screens for a non-member, signed in before each test, on a 400 by 1000
 * dp screen. The home test checks the categories, a lesson's view count going from 93 to 94 after
 * one visit, and the extras passed to the screens it starts. firstItem() walks one type's list to
 * its first item and keeps that list in items for the collection and play tests. Other tests check
 * that the third graded document opens a payment dialog instead of its items, and that the old
 * jianpu and wuxianpu lists lead to a paper's small test.
 */
package com.ixvera.musicpalace.sightsing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.theory.TheoryKit;
import com.ixvera.musicpalace.ui.HomeMusicTheoryMoreActivity;
import com.ixvera.musicpalace.ui.HomeSightSingOldActivity;
import com.ixvera.musicpalace.ui.HomeSightSingingCollectionListActivity;
import com.ixvera.musicpalace.ui.HomeSightSingingExamActivity;
import com.ixvera.musicpalace.ui.HomeSightSingingExamNewActivity;
import com.ixvera.musicpalace.ui.HomeSightSingingListActivity;
import com.ixvera.musicpalace.ui.HomeSightSingingListNewActivity;
import com.ixvera.musicpalace.ui.HomeSightSingingNewActivity;
import com.ixvera.musicpalace.ui.HomeTeachOnlineDetailActivity;
import com.ixvera.musicpalace.ui.ShiChangDetailsActivity;
import com.ixvera.musicpalace.ui.ShiChangXiaoKaoDetailsActivity;
import com.ixvera.musicpalace.ui.TestPaperTitleActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The sight-singing home; graded documents behind their gate; old jianpu / wuxianpu lists to a paper's small test. */
@Config(qualifiers = "w400dp-h1000dp")
public class SightSingHomeTest extends TheoryKit {

    @Before
    public void nonMember() {
        signIn(10003);
    }

    @Test
    public void homeCategoriesAndTeaching() {
        HomeSightSingingNewActivity home = start(HomeSightSingingNewActivity.class, new Intent());
        shows(home, "初级视唱");
        assertTrue(texts(home).containsAll(Arrays.asList("视唱", "老版视唱", "在线教学", "更多", "视唱入门：读谱与节奏",
                "视唱进阶：音准训练", "分级视唱", "中级视唱", "题型练习", "单声部视唱")));
        // The count in the lesson's row reads 93 before the lesson is opened.
        assertEquals("93", ScreenKit.<TextView>inRow(root(home), "视唱入门：读谱与节奏", R.id.tv_view_count).getText().toString());
        click(home, "视唱入门：读谱与节奏");
        HomeTeachOnlineDetailActivity lesson = ScreenKit.next(HomeTeachOnlineDetailActivity.class);
        shows(lesson, "视唱入门：读谱与节奏");
        assertTrue(ScreenKit.shownVideo(lesson.findViewById(R.id.gsy_video_player)).length > 0); // the lesson plays its video
        // the opening counts on the home shown anew
        HomeSightSingingNewActivity again = start(HomeSightSingingNewActivity.class, new Intent());
        shows(again, "视唱入门：读谱与节奏");
        // The one visit above raised the lesson's count by one, from 93 to 94.
        assertEquals("94", ScreenKit.<TextView>inRow(root(again), "视唱入门：读谱与节奏", R.id.tv_view_count).getText().toString());
        // Taps the first home screen, still alive; the started intent must carry 2521 in
        // EXTRA_KEY_CID.
        click(home, "初级视唱");
        Intent exam = ScreenKit.started(HomeSightSingingExamNewActivity.class);
        assertEquals(2521, exam.getIntExtra("EXTRA_KEY_CID", 0));
        click(home, "更多");
        HomeMusicTheoryMoreActivity more = ScreenKit.next(HomeMusicTheoryMoreActivity.class);
        shows(more, "视唱提高：音程与调式");
        assertTrue(texts(more).contains("在线教学"));
    }

    @Test
    public void typePracticeOpensTheItem() {
        // Passes when every step in firstItem() finds its screen and its text.
        firstItem();
    }

    /** The type's list that firstItem() went through. */
    private HomeSightSingingListActivity items;

    /**
     * Starts the home, opens the 单声部视唱 list, stores it in items and opens its first item, whose
     * title repeats the item name twice.
     */
    private ShiChangDetailsActivity firstItem() {
        HomeSightSingingNewActivity home = start(HomeSightSingingNewActivity.class, new Intent());
        shows(home, "单声部视唱");
        click(home, "单声部视唱");
        items = ScreenKit.next(HomeSightSingingListActivity.class);
        shows(items, "单声部第2条");
        click(items, "单声部第1条");
        ShiChangDetailsActivity detail = ScreenKit.next(ShiChangDetailsActivity.class);
        shows(detail, "单声部第1条 单声部第1条");
        return detail;
    }

    @Test
    public void collectedItemShowsOnceAfterLoadingMore() {
        ShiChangDetailsActivity detail = firstItem();
        ImageView star = detail.findViewById(R.id.iv_collection);
        click(detail, "收藏");
        // The drawable's source resource id switching to the collected icon marks the item as
        // collected.
        ScreenKit.waitFor(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.ic_shichang_sc);
        click(items, "我的收藏");
        HomeSightSingingCollectionListActivity collection = ScreenKit.next(HomeSightSingingCollectionListActivity.class);
        shows(collection, "单声部第1条");
        ScreenKit.pullUp(collection.findViewById(R.id.stf_layout)); // the next page adds nothing shown already
        // The adapter's count is checked, so rows bound off screen count as well.
        assertEquals(1, ((RecyclerView) collection.findViewById(R.id.rlv_list)).getAdapter().getItemCount());
    }

    @Test
    public void playTappedAgainStopsTheItem() {
        ShiChangDetailsActivity detail = firstItem();
        ImageView icon = detail.findViewById(R.id.iv_play);
        // Lets 900 ms of scheduled work run before each tap on the play area.
        ScreenKit.settle(900);
        detail.findViewById(R.id.rl_play).performClick();
        // The first tap starts playing, shown by the stop icon.
        assertEquals(R.mipmap.ic_scxq_stop, shadowOf(icon.getDrawable()).getCreatedFromResId());
        ScreenKit.settle(900);
        detail.findViewById(R.id.rl_play).performClick();
        // The second tap stops it, and the start icon is back.
        assertEquals(R.mipmap.ic_scxq_start, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void gradedDocumentsBehindTheirGate() {
        HomeSightSingingNewActivity home = start(HomeSightSingingNewActivity.class, new Intent());
        shows(home, "初级视唱");
        click(home, "初级视唱");
        HomeSightSingingExamNewActivity docs = ScreenKit.next(HomeSightSingingExamNewActivity.class);
        shows(docs, "初级视唱（三）");
        click(docs, "初级视唱（一）");
        Intent items = ScreenKit.started(HomeSightSingingListNewActivity.class);
        // The first document starts its item list directly, passing 82201 in EXTRA_KEY_AID.
        assertEquals(82201, items.getIntExtra("EXTRA_KEY_AID", 0));
        click(docs, "初级视唱（三）");
        // The third document opens no list for this non-member; a payment dialog naming it shows
        // instead, and the wait allows for it appearing after the click.
        ScreenKit.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ScreenKit.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(Arrays.asList("选择支付方式", "初级视唱（三）")));
    }

    @Test
    public void oldListsToAPapersSmallTest() {
        HomeSightSingOldActivity old = start(HomeSightSingOldActivity.class, new Intent());
        shows(old, "简谱视唱二级");
        // Switches to the 五线谱 tab and back to 简谱 before picking a level.
        click(old, "五线谱");
        shows(old, "五线谱视唱一级");
        click(old, "简谱");
        click(old, "简谱视唱一级");
        HomeSightSingingExamActivity papers = ScreenKit.next(HomeSightSingingExamActivity.class);
        shows(papers, "简谱视唱（一）");
        click(papers, "简谱视唱（一）");
        TestPaperTitleActivity titles = ScreenKit.next(TestPaperTitleActivity.class);
        shows(titles, "简谱视唱第1首");
        click(titles, "简谱视唱第2首");
        ShiChangXiaoKaoDetailsActivity test = ScreenKit.next(ShiChangXiaoKaoDetailsActivity.class);
        shows(test, "简谱视唱第2首");
        // the item's score image and its audio
        ScreenKit.waitFor(() -> ((RecyclerView) test.findViewById(R.id.rlv_list)).getAdapter().getItemCount() == 2);
    }
}
