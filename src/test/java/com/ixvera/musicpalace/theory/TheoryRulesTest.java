/*
 * Checks rules of the question screens on the 乐音与噪音 topic list, which is opened before each test.
 * A tapped question opens at its own place among all questions. Submitting needs a chosen answer,
 * and moving past the last question is refused. A user with no token is asked to sign in instead
 * of getting a screen.
 */
package com.ixvera.musicpalace.theory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.MusicTheoryTopicListActivity;
import com.ixvera.musicpalace.ui.MusicTheoryZxlxDetailActivity;

import org.junit.Before;
import org.junit.Test;

/** Rules the question screens rest on: the tapped question opens, an answer must be chosen and sign-in is asked. */
public class TheoryRulesTest extends TheoryKit {

    private MusicTheoryTopicListActivity list;

    @Before
    public void openTopics() {
        // The list is awaited until its last question, 选出两个乐音, shows, so both tests start from a
        // loaded list.
        list = topics();
        shows(list, "选出两个乐音");
    }

    @Test
    public void questionOfLaterGroupOpensAtItsPlaceAndNeedsAChoice() {
        click(list, "选出两个乐音");
        MusicTheoryZxlxDetailActivity detail = ScreenKit.next(MusicTheoryZxlxDetailActivity.class);
        // The double-choice question comes after the three single-choice ones, so it opens as page
        // 4 of 4.
        shows(detail, "4  /  4");
        click(detail, "提交");
        assertEquals("请选择您的答案", ScreenKit.tip());
        click(detail, "下一题");
        assertEquals("已是最后一题", ScreenKit.tip());
    }

    @Test
    public void signedOutUserIsAskedToSignIn() {
        // Clearing the token makes the user count as signed out, though the stored uid stays.
        BaseApplication.mPreferenceProvider.setToken("");
        click(list, "噪音的特点");
        ScreenKit.waitFor(() -> "您还没有登录，是否去登录?".equals(dialogMessage()));
        // Only the sign-in dialog appears; no question screen is started.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

}
