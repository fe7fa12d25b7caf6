/*
 * Tests the theory home on a tall screen. All its sections must be present, and each entry decides
 * by the user's access whether a lesson opens. Seed user 10001 opens lessons straight to their
 * video detail. After signing in as 10003, one lesson leads to OpenVipActivity and another to a
 * payment dialog. Leaving that payment unfinished starts no screen.
 */
package com.ixvera.musicpalace.theory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.HomeMusicTheoryNewActivity;
import com.ixvera.musicpalace.ui.HomeTeachOnlineDetailActivity;
import com.ixvera.musicpalace.ui.MusicTheoryOnlineTeachingListActivity;
import com.ixvera.musicpalace.ui.OpenVipActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The theory home with its sections; an online lesson behind its free / VIP / paid gate. */
@Config(qualifiers = "w400dp-h1000dp")
public class TheoryHomeTest extends TheoryKit {

    @Test
    public void homeSectionsAndLessonGateFreeVipPaid() {
        HomeMusicTheoryNewActivity home = home();
        assertTrue(texts(home).containsAll(Arrays.asList("乐理", "在线教学", "更多", "音程的识别", "和弦的构成", "调式与调性",
                "乐理知识", "基本乐理", "音程与和弦", "综合练习", "在线刷题", "随机测试", "常识")));
        click(home, "音程的识别");
        // Signed in as the default seed user 10001, a lesson starts its detail directly with the
        // lesson id in EXTRA_KEY_ID.
        Intent lesson = ScreenKit.started(HomeTeachOnlineDetailActivity.class);
        assertEquals(80101, lesson.getIntExtra("EXTRA_KEY_ID", 0));
        assertTrue(ScreenKit.shownVideo(Robolectric.buildActivity(HomeTeachOnlineDetailActivity.class, lesson).setup().get().findViewById(R.id.gsy_video_player)).length > 0); // the lesson plays its video
        click(home, "和弦的构成");
        // For 10001, 和弦的构成 also opens directly. The same lesson sends 10003 to OpenVipActivity
        // below, and that contrast is the gate being tested.
        ScreenKit.started(HomeTeachOnlineDetailActivity.class);

        // signIn resets the server and overwrites the stored token and id, and home() then builds
        // a new main screen for 10003.
        signIn(10003);
        click(home(), "更多");
        MusicTheoryOnlineTeachingListActivity more = ScreenKit.next(MusicTheoryOnlineTeachingListActivity.class);
        shows(more, "调式与调性");
        click(more, "和弦的构成");
        ScreenKit.started(OpenVipActivity.class);
        click(more, "调式与调性");
        // A paid lesson raises a dialog rather than a screen, so the test waits for the latest
        // dialog to be showing before reading it.
        ScreenKit.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.view.View pay = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(ScreenKit.texts(pay).containsAll(Arrays.asList("选择支付方式", "调式与调性", "39.00", "立即支付")));
        click(pay, "立即支付");
        ScreenKit.waitFor(() -> "支付未完成".equals(ScreenKit.tip()));
        // After the unfinished payment nothing was started from the list, so the lesson stays
        // closed.
        assertNull(org.robolectric.Shadows.shadowOf(more).getNextStartedActivity());
    }
}
