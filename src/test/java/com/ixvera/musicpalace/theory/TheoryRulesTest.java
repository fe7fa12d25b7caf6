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

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Rules the question jobs rest on: the tapped question opens, an answer must be chosen, sign-in is asked, clearing twice. */
public class TheoryRulesTest extends TheoryKit {

    private MusicTheoryTopicListActivity list;

    @Before
    public void openTopics() {
        list = topics();
        shows(list, "选出两个乐音");
    }

    @Test
    public void questionOfLaterGroupOpensAtItsPlaceAndNeedsAChoice() {
        click(list, "选出两个乐音");
        MusicTheoryZxlxDetailActivity detail = ScreenKit.next(MusicTheoryZxlxDetailActivity.class);
        shows(detail, "4  /  4");
        click(detail, "提交");
        assertEquals("请选择您的答案", ScreenKit.tip());
        click(detail, "下一题");
        assertEquals("已是最后一题", ScreenKit.tip());
    }

    @Test
    public void signedOutUserIsAskedToSignIn() {
        BaseApplication.mPreferenceProvider.setToken("");
        click(list, "噪音的特点");
        ScreenKit.waitFor(() -> "您还没有登录，是否去登录?".equals(dialogMessage()));
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void clearingAnEmptyWrongListIsRefused() {
        MusicErrorListActivity wrong = start(MusicErrorListActivity.class, new Intent().putExtra("EXTRA_KEY_AID", 80301));
        shows(wrong, "音高由什么决定");
        click(wrong, "清除");
        ScreenKit.waitFor(() -> texts(wrong).contains("暂无数据"));
        click(wrong, "清除");
        ScreenKit.waitFor(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
