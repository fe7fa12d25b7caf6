/*
 * Tests the 音乐圈 tab of the main screen: the circle web page, the in-app notices, the friend list,
 * and group lists and group creation. main is shared between openCircle and leave. openCircle
 * first tears down any earlier main screen, then signs in, builds a new one and switches tabs.
 * leave also runs after every test, so no main screen outlives its test. The group tests build
 * each activity from the intent the previous tap fired, and keep the controller when the test must
 * resume that activity later.
 */
package com.ixvera.musicpalace.circle;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.inRow;
import static com.ixvera.musicpalace.home.ScreenKit.opened;
import static com.ixvera.musicpalace.home.ScreenKit.shownPicture;
import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static com.ixvera.musicpalace.mine.MineKit.signIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.ixvera.commoncore.api.HtmlUrlConstants;
import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.FoundGroupActivity;
import com.ixvera.musicpalace.ui.GroupListActivity;
import com.ixvera.musicpalace.widget.TopProgressWebView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;

/** The 音乐圈 tab of the main screen: the circle page, messages, contacts and groups. */
@Config(qualifiers = "w360dp-h2600dp")
public class CircleTabTest extends CircleKit {

    /**
     * Stays null until openCircle runs, which is why leave checks for it.
     */
    private ActivityController<MainActivity> main;
    private View root;

    @After
    public void leave() {
        if (main != null) {
            // The teardown goes pause, then stop, then destroy, in lifecycle order.
            main.pause().stop().destroy();
        }
    }

    /** Starts the app's main screen for the seed user and goes to the 音乐圈 tab. */
    private void openCircle(String uid, int userLevel) {
        // Tearing down first means a second call never leaves two main screens alive at once.
        leave();
        signIn(uid, 0, userLevel);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        root = main.get().getWindow().getDecorView();
        click(root, "音乐圈");
        waitFor(() -> true);
    }

    private boolean shown(String text) {
        return findText(root, text) != null;
    }

    // 1
    @Test
    public void circleHomeShowsThePage() {
        openCircle("10003", 0);
        TopProgressWebView page = root.findViewById(R.id.web_view_message_details);
        // The page wraps a WebView in mWebView, and the check is on the last URL actually loaded
        // into it.
        assertEquals(HtmlUrlConstants.CIRCLE_HOME, shadowOf(page.mWebView).getLastLoadedUrl());
    }

    // 3
    @Test
    public void messagesShowTheNotices() {
        openCircle("10001", 1);
        click(root, "消息");
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing)); // no spinner left over the tab
        // This runs only once the wait above finds no spinner showing, so the tap reaches the tab
        // and not a dialog.
        click(root, "站内消息");
        waitFor(() -> shown("会员即将到期"));
        assertTrue(texts(root).containsAll(Arrays.asList("您的会员将于7天后到期，请及时续费。", "2024-05-08 10:30:00", "欢迎加入音乐圈")));
    }

    // 4
    @Test
    public void contactsListFriendsAndAMemberCreatesAGroup() throws IOException {
        openCircle("10001", 1);
        click(root, "通讯录");
        waitFor(() -> shown("王建国"));
        // 王建国's logo badge is visible, and 用户0003 does not appear in the friend list at all.
        assertEquals(View.VISIBLE, badge("王建国"));
        assertNull(findText(root, "用户0003"));

        click(root, "群聊");
        ActivityController<GroupListActivity> groups = Robolectric.buildActivity(GroupListActivity.class,
                opened(GroupListActivity.class)).setup();
        View list = groups.get().getWindow().getDecorView();
        waitFor(() -> findText(list, "南京钢琴交流群") != null && findText(list, "乐理学习打卡群") != null);
        // 声乐考级互助群 is left out of the user's group list.
        assertNull(findText(list, "声乐考级互助群"));
        list.findViewById(R.id.iv_right).performClick();

        FoundGroupActivity found = Robolectric.buildActivity(FoundGroupActivity.class, opened(FoundGroupActivity.class))
                .setup().get();
        View form = found.getWindow().getDecorView();
        // The form checks the name first and the picture second, so each empty tap meets only the
        // first missing field.
        click(form, "创建");
        assertEquals("请输入群名称", ShadowToast.getTextOfLatestToast());
        ((EditText) found.findViewById(R.id.edt_title)).setText("钢琴四手联弹群");
        click(form, "创建");
        assertEquals("请选择群图片", ShadowToast.getTextOfLatestToast());
        // This lets the picker's double-tap guard accept the open that iv_video triggers.
        pause();
        found.findViewById(R.id.iv_video).performClick();
        pick("image/jpeg", "qun.jpg");
        click(form, "全部");
        // 全部 opens a menu dialog; choosing 学生 replaces the label on the form.
        pickInMenu("学生");
        assertNotNull(findText(form, "学生"));
        click(form, "创建");
        waitFor(found::isFinishing);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming reloads the list, which then shows the new group with the picked
        // bytes as its avatar.
        groups.pause().resume();
        waitFor(() -> findText(list, "钢琴四手联弹群") != null);
        assertArrayEquals(PICKED, shownPicture(inRow(list, "钢琴四手联弹群", R.id.civ_student_avatar)));
    }

    @Test
    public void onlyAMemberMayCreateAGroupAndNoGroupsShowEmpty() {
        // For this user the group list is empty (暂无数据) and the create icon is hidden.
        openCircle("10003", 0);
        click(root, "通讯录");
        click(root, "群聊");
        GroupListActivity groups = Robolectric.buildActivity(GroupListActivity.class, opened(GroupListActivity.class))
                .setup().get();
        waitFor(() -> findText(groups.getWindow().getDecorView(), "暂无数据") != null);
        assertEquals(View.GONE, groups.findViewById(R.id.iv_right).getVisibility());
    }

    /**
     * Climbs up from the text view to the first ancestor that holds iv_logo, which is that
     * friend's row, and returns the visibility of that logo. The friend's name must already be
     * shown, because the search starts from findText.
     */
    private int badge(String friend) {
        View row = findText(root, friend);
        while (row.findViewById(R.id.iv_logo) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.iv_logo).getVisibility();
    }
}
