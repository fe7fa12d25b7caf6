package com.ixvera.musicpalace.theory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.HomeMusicTheoryAnswerListActivity;
import com.ixvera.musicpalace.ui.HomeMusicTheoryNewActivity;
import com.ixvera.musicpalace.ui.HomeTeachOnlineDetailActivity;
import com.ixvera.musicpalace.ui.MusicTheoryListActivity;
import com.ixvera.musicpalace.ui.MusicTheoryOnlineTeachingListActivity;
import com.ixvera.musicpalace.ui.MusicTheoryZhlxActivity;
import com.ixvera.musicpalace.ui.OpenVipActivity;
import com.ixvera.musicpalace.ui.SjmnSelectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Jobs 1 and 2: the theory home with its sections and entries; an online lesson behind its free / VIP / paid gate. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class TheoryHomeTest {

    private HomeMusicTheoryNewActivity home;

    @Before
    public void openHome() {
        TheoryKit.signIn();
        TheoryKit.grantStorage();
        home = TheoryKit.start(HomeMusicTheoryNewActivity.class, new Intent());
        TheoryKit.shows(home, "综合练习");
    }

    @After
    public void closeTips() {
        TheoryKit.closeTips();
    }

    @Test
    public void homeShowsSectionsAndOpensEntries() {
        assertTrue(TheoryKit.texts(home).containsAll(Arrays.asList("乐理", "在线教学", "更多", "音程的识别", "和弦的构成",
                "乐理知识", "基本乐理", "音程与和弦", "综合练习", "在线刷题", "随机测试", "常识")));
        TheoryKit.click(home, "更多");
        TheoryKit.nextIntent(home, MusicTheoryOnlineTeachingListActivity.class);
        TheoryKit.click(home, "基本乐理");
        TheoryKit.nextIntent(home, MusicTheoryListActivity.class);
        TheoryKit.click(home, "在线刷题");
        TheoryKit.nextIntent(home, MusicTheoryZhlxActivity.class);
        TheoryKit.click(home, "随机测试");
        TheoryKit.nextIntent(home, SjmnSelectActivity.class);
        home.findViewById(R.id.iv_book_1).performClick();
        Intent answers = TheoryKit.nextIntent(home, HomeMusicTheoryAnswerListActivity.class);
        assertEquals(286, answers.getIntExtra("EXTRA_KEY_REQ_ID", 0));
    }

    @Test
    public void lessonGateFreeVipPaid() {
        TheoryKit.click(home, "音程的识别");
        Intent lesson = TheoryKit.nextIntent(home, HomeTeachOnlineDetailActivity.class);
        assertEquals(80101, lesson.getIntExtra("EXTRA_KEY_ID", 0));
        TheoryKit.click(home, "和弦的构成");
        TheoryKit.nextIntent(home, HomeTeachOnlineDetailActivity.class);

        TheoryKit.signIn(10003);
        MusicTheoryOnlineTeachingListActivity more = TheoryKit.start(MusicTheoryOnlineTeachingListActivity.class,
                new Intent().putExtra("EXTRA_KEY_REQ_ID", 63));
        TheoryKit.shows(more, "调式与调性");
        TheoryKit.click(more, "和弦的构成");
        TheoryKit.nextIntent(more, OpenVipActivity.class);
        TheoryKit.click(more, "调式与调性");
        ScreenKit.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.view.View pay = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(ScreenKit.texts(pay).containsAll(Arrays.asList("选择支付方式", "调式与调性", "39.00", "立即支付")));
        TheoryKit.click(pay, "立即支付");
        ScreenKit.waitFor(() -> "支付未完成".equals(TheoryKit.tip()));
        assertNull(org.robolectric.Shadows.shadowOf(more).getNextStartedActivity());
    }
}
