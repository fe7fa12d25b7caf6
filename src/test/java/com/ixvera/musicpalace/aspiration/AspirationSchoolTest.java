/*
 * Covers the school lists by batch against the stub server. It reaches them through the category
 * screen, then searches by name, opens school details, runs the culture-score matching popup and
 * reorders the collected schools by drag. vocalSchools() opens the second historic vocal batch and
 * waits for its first school. The matching tests run at a phone's size because they check where
 * the result popup lays out. The drag test reaches ItemTouchHelper's callback through reflection,
 * then reopens the collection list to check that the new order was saved.
 */
package com.ixvera.musicpalace.aspiration;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.opened;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.settle;
import static com.ixvera.musicpalace.home.ScreenKit.started;
import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static com.ixvera.musicpalace.home.ScreenKit.touch;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static com.ixvera.musicpalace.mine.MineKit.open;
import static com.ixvera.musicpalace.mine.MineKit.root;
import static com.ixvera.musicpalace.mine.MineKit.said;
import static com.ixvera.musicpalace.mine.MineKit.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.OpenVipActivity;
import com.ixvera.musicpalace.ui.aspiration.AspirationSchoolCateActivity;
import com.ixvera.musicpalace.ui.aspiration.AspirationSchoolCollectListActivity;
import com.ixvera.musicpalace.ui.aspiration.AspirationSchoolDescActivity;
import com.ixvera.musicpalace.ui.aspiration.AspirationSchoolListActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/** Schools by batch, their search, the score-to-school popup and the collected schools. */
@Config(qualifiers = "w360dp-h2600dp")
public class AspirationSchoolTest extends AspirationKit {

    /** The school list of the second batch, history/vocal (as the category screen opens it), loaded. */
    private static AspirationSchoolListActivity vocalSchools() {
        // The list counts as loaded once 南京师范大学 shows.
        AspirationSchoolCateActivity cate = open(AspirationSchoolCateActivity.class);
        click(root(cate), "历史类第2小批(声乐类)院校");
        AspirationSchoolListActivity list = next(AspirationSchoolListActivity.class);
        see(root(list), "南京师范大学");
        return list;
    }

    // 3
    @Test
    public void aBatchListsItsSchoolsAndTheSearchFindsThemByName() {
        AspirationSchoolListActivity list = vocalSchools();
        View root = root(list);
        assertTrue(texts(root).containsAll(Arrays.asList("第二小批", "历史类第2小批(声乐类)院校", "南京艺术学院",
                "江苏师范大学", "双一流", "3·在看", "2·在看", "预测文化分")));
        // Schools from other batches, such as 中央音乐学院 in the first batch, are not listed here.
        assertNull(findText(root, "中央音乐学院"));
        assertNull(findText(root, "扬州大学"));

        ((TextView) list.findViewById(R.id.edt_input_value)).setText("艺术");
        // The filter "艺术" keeps only 南京艺术学院, so the wait ends when 南京师范大学 drops out.
        waitFor(() -> findText(root, "南京师范大学") == null);
        click(root, "南京艺术学院");
        AspirationSchoolDescActivity desc = next(AspirationSchoolDescActivity.class);
        Intent school = desc.getIntent();
        assertEquals(12, school.getIntExtra("EXTRA_KEY_CID", 0));
        assertEquals("1", school.getStringExtra("major_type"));
        // the opening counts as a view: the list loaded anew shows it
        see(root(desc), "南京艺术学院");
        ((TextView) list.findViewById(R.id.edt_input_value)).setText("艺术");
        see(root, "3·在看");
    }

    @Test
    public void theFirstBatchHasNoScoreMatching() {
        AspirationSchoolCateActivity cate = open(AspirationSchoolCateActivity.class);
        click(root(cate), "历史类第1小批提前录取本科院校");
        AspirationSchoolListActivity list = next(AspirationSchoolListActivity.class);
        see(root(list), "中央音乐学院");
        // The first batch hides the bottom bar that holds the score-matching buttons.
        assertEquals(View.GONE, list.findViewById(R.id.ll_bottom).getVisibility());
        click(root(list), "中央音乐学院");
        see(root(next(AspirationSchoolDescActivity.class)), "中央音乐学院音乐表演专业组");
    }

    @Test
    public void thePhysicsVocalBatchListsItsSchoolsWithTheirMajors() {
        click(root(open(AspirationSchoolCateActivity.class)), "物理类第2小批(声乐类)院校");
        AspirationSchoolListActivity list = next(AspirationSchoolListActivity.class);
        see(root(list), "南京晓庄学院");
        click(root(list), "南京晓庄学院");
        see(root(next(AspirationSchoolDescActivity.class)), "南京晓庄学院音教专业组");
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    public void scoresMatchSchoolsForAVipWithinTheYearsLimits() {
        AspirationSchoolListActivity list = vocalSchools();
        click(root(list), "预测文化分");
        View input = popup();
        see(input, "预测文化分");
        ((TextView) input.findViewById(R.id.ed_score)).setText("200");
        ((TextView) input.findViewById(R.id.ed_min)).setText("300");
        click(input, "提交");
        said("文化分不能低于350");

        ((TextView) input.findViewById(R.id.ed_min)).setText("640");
        touch(findText(input, "提交")); // a finger on 提交 reaches it: the fields have their height in the popup
        // The result opens as a new popup, so the wait ends when the latest popup is no longer the
        // input popup.
        waitFor(() -> popup() != input);
        View result = popup();
        see(result, "目标院校及文化分预测");
        List<String> shown = texts(result);
        // The list of shown texts is the failure message, so a miss shows everything that was on
        // screen.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("李晓雯", "200分", "南京师范大学", "江苏师范大学", "南通大学")));
        // 南京艺术学院 is in this batch but is not matched for these scores.
        assertFalse(shown.contains("南京艺术学院"));
        // at a phone's size the whole list shows and the save button stays on the screen
        assertTrue(result.findViewById(R.id.tv_save).getGlobalVisibleRect(new Rect()));
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    public void aScoreWithDecimalsIsMatchedToo() {
        click(root(vocalSchools()), "预测文化分");
        View input = popup();
        ((TextView) input.findViewById(R.id.ed_score)).setText("200");
        ((TextView) input.findViewById(R.id.ed_min)).setText("640.5");
        touch(findText(input, "提交"));
        waitFor(() -> popup() != input);
        see(popup(), "目标院校及文化分预测");
    }

    @Test
    public void scoreMatchingSendsAUserWithoutVipToTheVipPage() {
        // User 10003 has no VIP, so the matching button goes to the VIP page instead.
        signIn("10003", 0, 0);
        AspirationSchoolListActivity list = vocalSchools();
        click(root(list), "预测专业分");
        started(OpenVipActivity.class);
    }

    // 4
    @Test
    public void collectedSchoolsKeepTheOrderTheyAreDraggedTo() throws Exception {
        AspirationSchoolListActivity list = vocalSchools();
        list.findViewById(R.id.iv_collect).performClick();
        AspirationSchoolCollectListActivity collected = next(AspirationSchoolCollectListActivity.class);
        see(root(collected), "南京艺术学院");
        // The first four texts are the title, the drag hint, the first collected school and its
        // tag.
        assertEquals(Arrays.asList("我的收藏", "按住右侧拖动可调整院校顺序", "南京艺术学院", "艺术类"),
                texts(root(collected)).subList(0, 4));

        // the drag: 江苏师范大学 moved above 南京艺术学院, then let go
        RecyclerView rows = collected.findViewById(R.id.rlv_music_list);
        // ItemTouchHelper keeps its callback in the private field mCallback and attaches itself to
        // the RecyclerView as an item decoration. Reading that field from decoration 0 gives the
        // drag callback.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ItemTouchHelper.Callback drag = (ItemTouchHelper.Callback) callback.get(rows.getItemDecorationAt(0));
        RecyclerView.ViewHolder moved = rows.findViewHolderForAdapterPosition(1);
        // onMove moves the row at position 1 onto position 0, and clearView ends the drag the way
        // a finger lift would. settle then gives the resulting save time to go out.
        drag.onMove(rows, moved, rows.findViewHolderForAdapterPosition(0));
        drag.clearView(rows, moved);
        settle(300);

        // Reopening with the same intent loads the collection again from the server.
        AspirationSchoolCollectListActivity again = open(collected.getIntent());
        see(root(again), "江苏师范大学");
        // Index 2 is the first school, since the title and hint come first.
        assertEquals("江苏师范大学", texts(root(again)).get(2));
        again.findViewById(R.id.rlv_music_list).findViewById(R.id.llyt_root_view).performClick();
        // The first row is now 江苏师范大学, whose school id is 13.
        assertEquals(13, opened(AspirationSchoolDescActivity.class).getIntExtra("EXTRA_KEY_CID", 0));
    }
}
