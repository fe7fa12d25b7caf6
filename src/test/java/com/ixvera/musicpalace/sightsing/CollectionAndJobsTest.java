/*
 * Works in the 初级视唱（一） item list that SightSingKit opens before each test and keeps in items. One
 * test toggles the star on two items and checks that 我的收藏 lists only the collected one. It then
 * uncollects that one from the collection until the list shows its empty text. Another checks that
 * pulling up the collection adds no repeated row. The last lists my jobs, shares a ticked
 * recording to a class and deletes a job.
 */
package com.ixvera.musicpalace.sightsing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.HomeSightSingingNewCollectionListActivity;
import com.ixvera.musicpalace.ui.MyJobActivity;
import com.ixvera.musicpalace.ui.ShareClassGroupListActivity;
import com.ixvera.musicpalace.ui.ShiChangDetailsActivity;
import com.ixvera.musicpalace.ui.ShiChangDetailsNewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Collecting and uncollecting items, as my sight-singing collection lists them, and uncollecting from it; my sing jobs, sharing the chosen ones and deleting one. */
public class CollectionAndJobsTest extends SightSingKit {

    /**
     * Returns the resource id the star's current drawable was created from, which tells the
     * collected and uncollected icons apart.
     */
    private static int star(ImageView star) {
        return shadowOf(star.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void collectingTogglesWhatTheCollectionLists() {
        click(items, "第1条");
        ShiChangDetailsNewActivity detail = ScreenKit.next(ShiChangDetailsNewActivity.class);
        shows(detail, "初级视唱（一） 第1条");
        ImageView star = detail.findViewById(R.id.iv_collection);
        assertEquals(R.mipmap.ic_shichang_sc_no, star(star));
        click(detail, "收藏");
        // Polled, since the icon may change only after the click has returned.
        ScreenKit.waitFor(() -> star(star) == R.mipmap.ic_shichang_sc);
        click(detail, "下一条");
        shows(detail, "初级视唱（一） 第2条");
        assertEquals(R.mipmap.ic_shichang_sc, star(star)); // collected before
        click(detail, "收藏");
        ScreenKit.waitFor(() -> star(star) == R.mipmap.ic_shichang_sc_no);

        click(items, "我的收藏");
        HomeSightSingingNewCollectionListActivity collection = ScreenKit.next(HomeSightSingingNewCollectionListActivity.class);
        shows(collection, "第1条");
        // Item 2 was uncollected above, so it must be absent while item 1 is listed.
        assertFalse(texts(collection).contains("第2条"));
        click(collection, "第1条");
        // An item opened from the collection opens in ShiChangDetailsActivity, not in the detail
        // screen used from the list.
        ShiChangDetailsActivity collected = ScreenKit.next(ShiChangDetailsActivity.class);
        shows(collected, "初级视唱（一） 第1条");
        click(collected, "收藏");
        ScreenKit.waitFor(() -> star(collected.findViewById(R.id.iv_collection)) == R.mipmap.ic_shichang_sc_no);
        click(collected, "下一条");
        shows(collected, "初级视唱（一） 第2条");
        click(items, "我的收藏");
        // Both items are now uncollected, so the collection shows its empty text.
        shows(ScreenKit.next(HomeSightSingingNewCollectionListActivity.class), "暂无数据");
    }

    @Test
    public void collectionLoadingMoreRepeatsNoItem() {
        click(items, "我的收藏");
        HomeSightSingingNewCollectionListActivity collection = ScreenKit.next(HomeSightSingingNewCollectionListActivity.class);
        shows(collection, "第2条");
        ScreenKit.pullUp(collection.findViewById(R.id.stf_layout)); // the next page adds nothing shown already
        // The count stays 1 after pulling up; a page repeating 第2条 would raise it to 2.
        assertEquals(1, ((RecyclerView) collection.findViewById(R.id.rlv_list)).getAdapter().getItemCount());
    }

    @Test
    public void myJobsShareAndDelete() {
        click(items, "我的作业");
        MyJobActivity jobs = ScreenKit.next(MyJobActivity.class);
        shows(jobs, "2024-05-02 作业");
        assertTrue(texts(jobs).containsAll(Arrays.asList("我的作业", "2024-05-01 作业", "第1条", "01:05", "第3条", "01:12")));

        jobs.findViewById(R.id.rl_right).performClick();
        // Sharing with no recording ticked only shows this tip.
        assertEquals("请选择您要分享的作业", ScreenKit.tip());
        // tick the first recording, then share it to a class
        ((View) ScreenKit.findText(root(jobs), "第1条").getParent())
                .findViewById(R.id.rl_share).performClick();
        jobs.findViewById(R.id.rl_right).performClick();
        // Takes the newest popup at once, without waiting, so the share popup must already be
        // showing when the click returns.
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(share.getContentView(), "班级");
        Intent intent = ScreenKit.started(ShareClassGroupListActivity.class);
        // The shared recordings arrive as a JSON string in the "beans" extra; its title joins the
        // document and item names with no space.
        assertTrue(intent.getStringExtra("beans").contains("\"title\":\"初级视唱（一）第1条\""));

        click(jobs, "删除");
        // Deleting removes the 2024-05-02 job while the older 2024-05-01 one remains.
        ScreenKit.waitFor(() -> !texts(jobs).contains("2024-05-02 作业"));
        assertTrue(texts(jobs).contains("2024-05-01 作业"));
    }
}
