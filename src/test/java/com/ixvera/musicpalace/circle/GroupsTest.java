/*
 * Robolectric tests of the hot-group list and of joining a group from its detail screen.
 * `hotGroups` builds the list screen and waits for its two expected groups. `openToJoin` taps a
 * row's add button and builds the detail screen from the intent that tap started. The first test
 * signs a user in, joins one group, is refused a second join, and then finds the group listed once
 * among the user's groups. The second test signs out and expects a log-in dialog in place of a
 * join.
 */
package com.ixvera.musicpalace.circle;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.clickRow;
import static com.ixvera.musicpalace.home.ScreenKit.closeTips;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.opened;
import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static com.ixvera.musicpalace.home.ScreenKit.tip;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static com.ixvera.musicpalace.mine.MineKit.signIn;
import static com.ixvera.musicpalace.mine.MineKit.signOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.GroupAddActivity;
import com.ixvera.musicpalace.ui.GroupDetailActivity;
import com.ixvera.musicpalace.ui.GroupListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Hot groups and joining one (GroupAddActivity has no opener in the app: started from its intent). */
public class GroupsTest extends CircleKit {

    /**
     * Builds the list directly, since nothing in the app opens this screen. It waits for both
     * listed groups, because the rows can arrive after setup, and it requires that 乐理学习打卡群 never
     * appears.
     */
    private static View hotGroups() {
        View list = Robolectric.buildActivity(GroupAddActivity.class).setup().get().getWindow().getDecorView();
        waitFor(() -> findText(list, "南京钢琴交流群") != null && findText(list, "声乐考级互助群") != null);
        assertNull(findText(list, "乐理学习打卡群"));
        return list;
    }

    /** Taps the add button of the group and opens the group's detail the app starts. */
    private static GroupDetailActivity openToJoin(View list, String group) {
        // Robolectric records the started activity without running it, so the detail screen is
        // built here from the intent given by `opened`.
        clickRow(list, group, R.id.iv_btn_add);
        GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class, opened(GroupDetailActivity.class))
                .setup().get();
        // A wrong row or a wrong intent fails here, because the detail screen must show the tapped
        // group's name.
        assertTrue(texts(detail.getWindow().getDecorView()).contains(group));
        return detail;
    }

    // 5
    @Test
    public void aHotGroupIsJoinedFromItsDetail() {
        signIn("10001", 0, 1);
        View list = hotGroups();
        // The add button is hidden for a group the user already belongs to (南京钢琴交流群 is in the
        // user's list further down) and shown for one he does not.
        assertEquals(View.GONE, addButton(list, "南京钢琴交流群"));
        assertEquals(View.VISIBLE, addButton(list, "声乐考级互助群"));

        GroupDetailActivity detail = openToJoin(list, "声乐考级互助群");
        click(detail.getWindow().getDecorView(), "加入群组");
        // A successful join closes the detail screen.
        waitFor(detail::isFinishing);

        // the list left open still offers it: a second join is refused
        GroupDetailActivity again = openToJoin(list, "声乐考级互助群");
        click(again.getWindow().getDecorView(), "加入群组");
        // The refusal arrives as a tip, and it is closed so that it cannot satisfy a later wait.
        waitFor(() -> "您已在该群中".equals(tip()));
        closeTips();
        // A refused join keeps the detail screen open.
        assertFalse(again.isFinishing());

        View mine = Robolectric.buildActivity(GroupListActivity.class).setup().get().getWindow().getDecorView();
        waitFor(() -> findText(mine, "声乐考级互助群") != null && findText(mine, "南京钢琴交流群") != null);
        // Exactly one entry, so a repeated join may not list the group twice.
        assertEquals(1, texts(mine).stream().filter("声乐考级互助群"::equals).count());
        // A freshly built hot list now hides the add button of the joined group.
        assertEquals(View.GONE, addButton(hotGroups(), "声乐考级互助群"));
    }

    @Test
    public void aLoggedOutUserIsAskedToLogInToJoin() {
        signOut();
        GroupDetailActivity detail = openToJoin(hotGroups(), "南京钢琴交流群");
        click(detail.getWindow().getDecorView(), "加入群组");
        // The dialog's texts are joined into one string, so the message may sit anywhere among its
        // views.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("您还没有登录"));
        assertTrue(!detail.isFinishing());
    }

    /**
     * The group must be listed. The loop climbs from the name's view until an ancestor holds an
     * add button, which is taken as the row, and returns that button's visibility.
     */
    private static int addButton(View list, String group) {
        View row = findText(list, group);
        while (row.findViewById(R.id.iv_btn_add) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.iv_btn_add).getVisibility();
    }
}
