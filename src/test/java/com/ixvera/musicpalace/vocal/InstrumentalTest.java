/*
 * Checks the instrumental home reached from the home tab's 器乐 entry. Its instrument tabs filter
 * the listed works, 更多 opens a screen that starts on the newest works, and the like and share
 * buttons clicked first act on 小提琴：梁祝. Setup waits for that title, so each test starts with the
 * list loaded.
 */
package com.ixvera.musicpalace.vocal;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.HomeInstrumentalActivity;
import com.ixvera.musicpalace.ui.HomeInstrumentalMoreActivity;
import com.ixvera.musicpalace.ui.ShareFriendsListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The instrumental home lists works per instrument; a work is liked and shared with a friend. */
public class InstrumentalTest extends VocalKit {

    private HomeInstrumentalActivity activity;
    private View root;

    @Before
    public void open() {
        activity = fromHomeTab("器乐", HomeInstrumentalActivity.class);
        root = root(activity);
        ScreenKit.see(root, "小提琴：梁祝");
    }

    @Test
    public void tabsFilterWorksByInstrument() {
        assertTrue(texts(activity).containsAll(Arrays.asList("最新动态", "钢琴", "古筝", "其他",
                "乐器种类：小提琴", "我的作品：渔舟唱晚", "乐器种类：古筝", "钢琴练习曲 Op.100", "乐器种类：钢琴")));
        click(root, "古筝");
        // Choosing 古筝 reloads the list; waiting until 梁祝 is gone marks the switch as done before
        // the remaining titles are checked.
        waitFor(() -> findText(root, "小提琴：梁祝") == null);
        assertTrue(texts(activity).contains("我的作品：渔舟唱晚"));
        assertFalse(texts(activity).contains("钢琴练习曲 Op.100"));

        click(root, "更多");
        ScreenKit.started(HomeInstrumentalMoreActivity.class);
    }

    @Test
    public void moreOpensOnTheNewestWorks() {
        click(root, "更多");
        View more = root(ScreenKit.next(HomeInstrumentalMoreActivity.class));
        ScreenKit.see(more, "小提琴：梁祝"); // the newest tab is shown selected, not the piano one
    }

    @Test
    public void likeAndShareWithAFriend() {
        click(root, "点赞");
        // VocalHomeTest.shown reads a view by id in the row titled 梁祝; a count going from 2 to 3
        // confirms the like.
        waitFor(() -> VocalHomeTest.shown(root, "小提琴：梁祝", R.id.ic_production_zan_num).equals("3")); // 梁祝 had 2 likes
        click(root, "分享");
        // The share choices appear in a PopupWindow taken from the application shadow.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(pop, "好友");
        String shared = ScreenKit.started(ShareFriendsListActivity.class).getExtras().toString();
        // The string form of the extras bundle is searched for the title and the business type, so
        // exact extra keys need not be known.
        assertTrue(shared, shared.contains("小提琴：梁祝") && shared.contains("BussinessID_Product"));
    }
}
