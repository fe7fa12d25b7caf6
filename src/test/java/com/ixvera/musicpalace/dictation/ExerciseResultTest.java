/*
 * Checks the result screen of an ear training run. Each test opens a pause screen only to start
 * the result from it, then follows the result screen. Counts of asked and right answers per item
 * produce the percentages, the star band and the message. For a homework lesson, reopening the
 * lesson list shows whether the result was recorded as completed. The class runs with the GIF
 * library instrumented and shadowed by ShadowGifInfoHandle.
 */
package com.ixvera.musicpalace.dictation;

import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.ZnlxExercisedResultActivity;
import com.ixvera.musicpalace.ui.ZnlxLearnListActivity;
import com.ixvera.musicpalace.ui.ZnlxPauseActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** The result of a training: stars by score band, and a homework lesson's score sent to the server from two stars up. */
@Config(instrumentedPackages = "pl.droidsonroids.gif", shadows = ShadowGifInfoHandle.class)
public class ExerciseResultTest extends DictationKit {

    /**
     * Each test runs as user 10001 at user level 1.
     */
    @Before
    public void member() {
        signIn("10001", 1);
    }

    /** The result screen as the 25-note test of lesson 301 (第一课, absolute pitch) opens it. */
    private static Activity result(int form, List<String> keys, List<String> asked, List<String> right) {
        // The result screen is started from another activity, so a pause screen is opened just to
        // start it.
        Activity from = open(ZnlxPauseActivity.class);
        // The lists go to start as asked, right, keys, an order different from this method's
        // parameters.
        ZnlxExercisedResultActivity.start(from, form, asked, right, keys, "301", "第一课");
        Activity result = follow(ZnlxExercisedResultActivity.class);
        waitFor(() -> true);
        return result;
    }

    /**
     * Opens a new lesson list each call, waits until the third lesson shows and returns every
     * shown text, so callers can check the completed mark afresh.
     */
    private static List<String> lessonList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZnlxLearnListActivity.class)
                .putExtra("EXTRA_KEY_TITLE", "绝对音感-学习").putExtra("EXTRA_KEY_FORM", ZnlxLearnListActivity.EXTRA_KEY_JDYG);
        Activity lessons = open(intent);
        waitForText(lessons, "第三课");
        return texts(root(lessons));
    }

    @Test
    public void passedHomeworkIsPublished() {
        // Per item 12 of 12 gives 100% and 11 of 13 gives 84%; in all 23 of 25 passes.
        Activity result = result(0, Arrays.asList("c¹", "e¹"), Arrays.asList("12", "13"), Arrays.asList("12", "11"));
        assertTrue(texts(root(result)).containsAll(Arrays.asList("很好！", "恭喜你完成了绝对音感 第一课！", "c¹", "100%", "e¹", "84%")));
        assertEquals(View.VISIBLE, result.findViewById(R.id.iv_gif).getVisibility());
        // Reopens the list until the completion sent by the result screen shows up.
        waitFor(() -> lessonList().contains("已完成"));
    }

    @Test
    public void failedHomeworkAsksToRetryAndSendsNothing() {
        // 16 of 25 is 64%, too low for two stars, so the screen asks to retry.
        Activity result = result(1, Arrays.asList("大三"), Arrays.asList("25"), Arrays.asList("16"));
        assertTrue(texts(root(result)).containsAll(Arrays.asList("不要放弃！", "至少赢得2星，方可进行下一课。", "再试一次")));
        assertEquals(View.GONE, result.findViewById(R.id.iv_gif).getVisibility());
        // Retrying closes the result screen and sends nothing, so the lesson stays uncompleted.
        click(root(result), "再试一次");
        assertTrue(result.isFinishing());
        List<String> lessons = lessonList();
        assertFalse(lessons.contains("已完成"));
    }

    @Test
    public void oneStarHomeworkAsksToRetry() {
        // 6 of 10 is 60%, which earns one star and still asks to retry.
        Activity result = result(0, Arrays.asList("c¹"), Arrays.asList("10"), Arrays.asList("6"));
        assertTrue(texts(root(result)).containsAll(Arrays.asList("不要放弃！", "至少赢得2星，方可进行下一课。", "再试一次")));
    }

    @Test
    public void practiceWithoutHomeworkShowsTheTotal() {
        Activity from = open(ZnlxPauseActivity.class);
        // An empty lesson id marks practice: 3 of 4 gives 75%, 2 of 3 gives 66%, and the total of
        // 5 of 7 is 71.
        ZnlxExercisedResultActivity.start(from, 2, Arrays.asList("4", "3"), Arrays.asList("3", "2"), Arrays.asList("大三", "小三"), "", "三和弦识别-智能练习");
        Activity result = follow(ZnlxExercisedResultActivity.class);
        assertTrue(texts(root(result)).containsAll(Arrays.asList("71", "总分", "完 成", "大三", "75%", "小三", "66%")));
    }
}
