/*
 * Drives the notice screens under Robolectric. The first test builds the interaction-notice and
 * system-notice activities directly and checks entries the test data already holds. The second
 * follows a comment from one account to another: a comment typed on a note while signed in as the
 * commenter becomes the note owner's unread interaction notice, which is read in HdNoticeActivity
 * and stops showing as unread once the main screen resumes. A screen opened by a click is built
 * from the Intent that opened() returns for it, after pausing the screen that launched it, as a
 * real launch does.
 */
package com.ixvera.musicpalace.im;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.opened;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.mine.MineKit;
import com.ixvera.musicpalace.second.notice.act.HdNoticeActivity;
import com.ixvera.musicpalace.second.notice.act.SystemNoticeActivity;
import com.ixvera.musicpalace.second.video.activity.ImageDynamicActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The interaction notices (comments, replies, likes) and the system notices screen. */
public class NoticesTest extends ImKit {

    @Test
    public void interactionNoticesListCommentsAndLikes() {
        // Built directly rather than by a click, so the list shows the notices already in the
        // data; the expected text pairs the 好友评论： label with the comment body.
        View root = Robolectric.buildActivity(HdNoticeActivity.class).setup().get().getWindow().getDecorView();
        see(root, "好友评论：唱得很好，注意换气");
        assertNotNull(findText(root, "赞了你的视频"));
        assertNotNull(findText(root, "互动消息"));

        View system = Robolectric.buildActivity(SystemNoticeActivity.class).setup().get().getWindow().getDecorView();
        assertNotNull(findText(system, "系统消息"));
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp") // the phone size: the note scrolls, so its comments show above its picture and controls
    public void aCommentOnAnotherUsersNoteIsTheirNoticeUntilRead() {
        // 李晓雯 comments on 用户0003's note 考级备考笔记
        ActivityController<MainActivity> feeds = Robolectric.buildActivity(MainActivity.class).setup();
        View tabs = feeds.get().getWindow().getDecorView();
        click(tabs, "视频");
        // The video tab's content arrives after the click, so the test polls until the notes
        // switch exists; a performClick before that would hit null.
        waitFor(() -> tabs.findViewById(R.id.llyt_biji) != null);
        tabs.findViewById(R.id.llyt_biji).performClick();
        click(tabs, "考级备考笔记");
        // The main screen is paused before the note screen is built, and the note is built from
        // the Intent that opened() returns for ImageDynamicActivity.
        feeds.pause();
        View note = Robolectric.buildActivity(ImageDynamicActivity.class, opened(ImageDynamicActivity.class)).setup().get().getWindow().getDecorView();
        see(note, "考级备考笔记");
        note.findViewById(R.id.tv_input).performClick();
        // Tapping the input line shows a PopupWindow, not a new activity, so the input box is
        // found in Robolectric's record of the latest popup.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.et_input)).setText("备考加油");
        // The sent comment is checked on the note's own view, not on the popup.
        popup.findViewById(R.id.stv_send_msg).performClick();
        see(note, "备考加油");
        // Renaming after commenting means the owner's notice must show the commenter's current
        // name, which is checked once the notices screen opens.
        MineKit.rename("晓雯"); // and renames herself since

        // 用户0003's 消息 tab: the unread mark and the comment, read in 互动消息
        signIn(10003);
        // Built after signIn(10003), so this main screen and its 消息 tab belong to the note's
        // owner.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View root = main.get().getWindow().getDecorView();
        click(root, "消息");
        see(root, "备考加油");
        // Being shown, not just present, is what proves the comment counts as unread.
        waitFor(() -> root.findViewById(R.id.sv_hdtz).isShown());
        click(root, "互动消息");
        // Paused here and resumed after the notices are seen, so the check below runs on a resume
        // that follows reading.
        main.pause();
        View notices = Robolectric.buildActivity(HdNoticeActivity.class, opened(HdNoticeActivity.class)).setup().get().getWindow().getDecorView();
        see(notices, "好友评论：备考加油");
        see(notices, "晓雯");
        main.resume();
        // The unread mark is expected to hide only after that resume; waitFor polls until it does.
        waitFor(() -> !root.findViewById(R.id.sv_hdtz).isShown());
    }
}
