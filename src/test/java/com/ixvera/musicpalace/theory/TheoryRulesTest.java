package com.ixvera.musicpalace.theory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.MusicErrorListActivity;
import com.ixvera.musicpalace.ui.MusicTheoryTopicListActivity;
import com.ixvera.musicpalace.ui.MusicTheoryZxlxDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** Rules the question jobs rest on: the tapped question opens, an answer must be chosen, sign-in is asked, clearing twice. */
@RunWith(RobolectricTestRunner.class)
public class TheoryRulesTest {

    private MusicTheoryTopicListActivity list;

    @Before
    public void openTopics() {
        TheoryKit.signIn();
        TheoryKit.grantStorage();
        list = TheoryKit.start(MusicTheoryTopicListActivity.class, new Intent()
                .putExtra("EXTRA_KEY_TITLE", "乐音与噪音").putExtra("EXTRA_KEY_ID", 80301).putExtra("EXTRA_KEY_AID", 80301)
                .putStringArrayListExtra("listContent", new ArrayList<>(Arrays.asList("基本乐理"))));
        TheoryKit.shows(list, "选出两个乐音");
    }

    @After
    public void closeTips() {
        TheoryKit.closeTips();
    }

    @Test
    public void questionOfLaterGroupOpensAtItsPlaceAndNeedsAChoice() {
        TheoryKit.click(list, "选出两个乐音");
        MusicTheoryZxlxDetailActivity detail = TheoryKit.next(list, MusicTheoryZxlxDetailActivity.class);
        TheoryKit.shows(detail, "4  /  4");
        TheoryKit.click(detail, "提交");
        assertEquals("请选择您的答案", TheoryKit.tip());
        TheoryKit.click(detail, "下一题");
        assertEquals("已是最后一题", TheoryKit.tip());
    }

    @Test
    public void signedOutUserIsAskedToSignIn() {
        BaseApplication.mPreferenceProvider.setToken("");
        TheoryKit.click(list, "噪音的特点");
        ScreenKit.waitFor(() -> "您还没有登录，是否去登录?".equals(TheoryKit.dialogMessage()));
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void clearingAnEmptyWrongListIsRefused() {
        MusicErrorListActivity wrong = TheoryKit.start(MusicErrorListActivity.class, new Intent().putExtra("EXTRA_KEY_AID", 80301));
        TheoryKit.shows(wrong, "音高由什么决定");
        TheoryKit.click(wrong, "清除");
        ScreenKit.waitFor(() -> TheoryKit.texts(wrong).contains("暂无数据"));
        TheoryKit.click(wrong, "清除");
        ScreenKit.waitFor(() -> "记录不存在".equals(TheoryKit.toast()));
    }
}
