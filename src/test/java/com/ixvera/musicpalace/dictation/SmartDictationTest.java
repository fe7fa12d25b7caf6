package com.ixvera.musicpalace.dictation;

import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.inRow;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.settle;
import static com.ixvera.musicpalace.home.ScreenKit.started;
import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.OpenVipActivity;
import com.ixvera.musicpalace.ui.ZnlxExercisedResultActivity;
import com.ixvera.musicpalace.ui.ZnlxHomeActivity;
import com.ixvera.musicpalace.ui.ZnlxJdygExerciseActivity;
import com.ixvera.musicpalace.ui.ZnlxJdygExercisedActivity;
import com.ixvera.musicpalace.ui.ZnlxJdygStartPrepareActivity;
import com.ixvera.musicpalace.ui.ZnlxLearnListActivity;
import com.ixvera.musicpalace.ui.ZnlxLearnStartActivity;
import com.ixvera.musicpalace.ui.ZnlxLearnStartPrepareActivity;
import com.ixvera.musicpalace.ui.ZnlxPauseActivity;
import com.ixvera.musicpalace.ui.ZnlxShxExerciseActivity;
import com.ixvera.musicpalace.ui.ZnlxShxExercisedActivity;
import com.ixvera.musicpalace.ui.ZnlxShxStartPrepareActivity;
import com.ixvera.musicpalace.ui.ZnlxYcSbLearnListActivity;
import com.ixvera.musicpalace.ui.ZnlxYcsbExerciseActivity;
import com.ixvera.musicpalace.ui.ZnlxYcsbExercisedActivity;
import com.ixvera.musicpalace.ui.ZnlxYcsbStartPrepareActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.Arrays;

/** Smart dictation (智能听写): its home, the three trainings, the lesson lists, the members' gate and the result. */
@Config(instrumentedPackages = "pl.droidsonroids.gif", shadows = ShadowGifInfoHandle.class)
public class SmartDictationTest extends DictationKit {

    @Before
    public void member() {
        signIn("10001", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard"); // all-files access (Android 11+) then holds
    }

    /** Opens the screen that the click on the home's button starts. */
    private static <A extends Activity> A fromHome(int button, Class<A> screen) {
        ZnlxHomeActivity home = open(ZnlxHomeActivity.class);
        tap(home, button);
        return follow(screen);
    }

    /** Scrolls a picker wheel to its end and lets it settle there (无限 on the time wheel). */
    private static void pickLast(Activity chooser, int wheel) {
        pickEnd(chooser, wheel, true);
    }

    /** Scrolls a picker wheel to its start and lets it settle there (the lowest pitch f on the reference wheel). */
    private static void pickFirst(Activity chooser, int wheel) {
        pickEnd(chooser, wheel, false);
    }

    private static void pickEnd(Activity chooser, int wheel, boolean last) {
        RecyclerView picker = chooser.findViewById(wheel);
        int end = last ? picker.getAdapter().getItemCount() - 1 : 0;
        picker.smoothScrollBy(0, last ? 10_000 : -10_000);
        waitFor(() -> picker.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                && picker.findChildViewUnder(picker.getWidth() / 2f, picker.getHeight() / 2f) != null
                && picker.getChildAdapterPosition(picker.findChildViewUnder(picker.getWidth() / 2f, picker.getHeight() / 2f)) == end);
    }

    /** Starts a chosen practice: 开始练习 on the chooser, then 开始 on the prepare screen. */
    private static <A extends Activity> A startPractice(Activity chooser, Class<? extends Activity> prepare, Class<A> exercise) {
        click(root(chooser), "开始练习");
        waitFor(() -> shadowOf(chooser).peekNextStartedActivity() != null);
        Activity ready = follow(prepare);
        tap(ready, R.id.iv_learn_complete);
        return follow(exercise);
    }

    /** Taps the key until the question has sounded and the answer counts as right. */
    private static void answer(Activity exercise, View key, int rightOverlay) {
        View right = exercise.findViewById(rightOverlay);
        View button = clickable(key);
        waitFor(() -> {
            tap(button);
            return right.getVisibility() == View.VISIBLE;
        });
    }

    /** The content of the popup shown once the server has answered. */
    private static View shownPopup() {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Leaves the first question to run out of its 15 s on the screen's own timer: counted wrong. */
    private static void timesOut(Activity exercise) {
        waitFor(() -> findText(root(exercise), "0/1 正确") != null, 60_000);
    }

    private static Activity finish(Activity exercise) {
        tap(exercise, R.id.rl_wclx);
        waitFor(() -> shadowOf(exercise).peekNextStartedActivity() != null);
        Activity result = follow(ZnlxExercisedResultActivity.class);
        waitFor(() -> true);
        return result;
    }

    @Test
    public void homeOpensLessonsAndPractice() {
        ZnlxHomeActivity home = open(ZnlxHomeActivity.class);
        assertTrue(texts(root(home)).containsAll(Arrays.asList("音乐殿堂APP智能听写系统", "绝对音感", "音程识别", "三和弦识别")));
        tap(home, R.id.stv_jdyg_learn);
        assertEquals("绝对音感-学习", started(ZnlxLearnListActivity.class).getStringExtra("EXTRA_KEY_TITLE"));
        tap(home, R.id.stv_ycsb_learn);
        assertEquals(1, started(ZnlxYcSbLearnListActivity.class).getIntExtra("EXTRA_KEY_FORM", 0));
        tap(home, R.id.stv_shxsb_practice);
        started(ZnlxShxExerciseActivity.class);
    }

    @Test
    public void absolutePitchPracticeCountsPausesAndScores() {
        ZnlxJdygExerciseActivity chooser = fromHome(R.id.stv_jdyg_practice, ZnlxJdygExerciseActivity.class);
        click(root(chooser), "a¹");
        pickLast(chooser, R.id.rv_time);
        ZnlxJdygExercisedActivity exercise = startPractice(chooser, ZnlxJdygStartPrepareActivity.class, ZnlxJdygExercisedActivity.class);
        assertTrue(texts(root(exercise)).containsAll(Arrays.asList("绝对音感-智能练习", "0/0 正确", "完成练习")));
        answer(exercise, findText(root(exercise), "a¹"), R.id.sll_root_right_jdyg);
        waitForText(exercise, "1/1 正确");

        tap(exercise, R.id.rl_zt);
        ZnlxPauseActivity pause = follow(ZnlxPauseActivity.class);
        click(root(pause), "继续练习");
        assertTrue(pause.isFinishing());

        Activity result = finish(exercise);
        assertTrue(texts(root(result)).containsAll(Arrays.asList("100", "总分", "a¹", "100%", "完 成")));
        assertEquals(View.VISIBLE, result.findViewById(R.id.iv_gif).getVisibility());
    }

    @Test
    public void triadPracticeMixesTheChordAndScores() {
        ZnlxShxExerciseActivity chooser = fromHome(R.id.stv_shxsb_practice, ZnlxShxExerciseActivity.class);
        click(root(chooser), "大四六"); // a key of the second grid, tapped before its chord is asked too
        ZnlxShxExercisedActivity exercise = startPractice(chooser, ZnlxShxStartPrepareActivity.class, ZnlxShxExercisedActivity.class);
        View key = findText(root(exercise), "大四六"); // before the time-out shows 大四六 as the answer missed
        timesOut(exercise);
        assertTrue(texts(root(exercise)).containsAll(Arrays.asList("三和弦识别-智能练习", "f", "a²", "随机")));
        answer(exercise, key, R.id.sll_root_right);
        settle(2100); // past the double-tap filter: a tap after the answer, before the next chord, is none
        tap(clickable(key));
        Activity result = finish(exercise);
        assertTrue(texts(root(result)).containsAll(Arrays.asList("50", "总分", "大四六", "50%")));
    }

    @Test
    public void triadOnALowFixedPitchPlaysWithinTheRange() {
        ZnlxShxExerciseActivity chooser = fromHome(R.id.stv_shxsb_practice, ZnlxShxExerciseActivity.class);
        click(root(chooser), "大六");
        pickFirst(chooser, R.id.rv_time1); // the reference pitch f, its place in the chord 随机
        pickLast(chooser, R.id.rv_time); // 无限
        for (int i = 0; i < 8; i++) { // the place of f in the chord is drawn at random
            ZnlxShxExercisedActivity exercise = startPractice(chooser, ZnlxShxStartPrepareActivity.class, ZnlxShxExercisedActivity.class);
            assertEquals("f", ((TextView) exercise.findViewById(R.id.stv_exercise_ckgy1)).getText().toString());
            settle(1_000); // the untimed chord plays 0.6 s in; a note below f threw here
        }
    }

    @Test
    public void intervalPracticeScores() {
        ZnlxYcsbExerciseActivity chooser = fromHome(R.id.stv_ycsb_practice, ZnlxYcsbExerciseActivity.class);
        click(root(chooser), "大三");
        ZnlxYcsbExercisedActivity exercise = startPractice(chooser, ZnlxYcsbStartPrepareActivity.class, ZnlxYcsbExercisedActivity.class);
        View key = findText(root(exercise), "大三"); // before the time-out shows 大三 as the answer missed
        timesOut(exercise);
        assertTrue(texts(root(exercise)).containsAll(Arrays.asList("音程识别-智能练习", "f", "a²", "随机")));
        answer(exercise, key, R.id.sll_root_right);
        Activity result = finish(exercise);
        assertTrue(texts(root(result)).containsAll(Arrays.asList("50", "总分", "大三", "50%")));
    }

    @Test
    public void lessonListLeadsToTheTwentyFiveNoteTest() {
        ZnlxLearnListActivity lessons = fromHome(R.id.stv_jdyg_learn, ZnlxLearnListActivity.class);
        waitForText(lessons, "第三课");
        assertTrue(texts(root(lessons)).containsAll(Arrays.asList("绝对音感-学习", "重新练习", "第一课", "开始", "第二课", "未解锁")));
        assertEquals(View.VISIBLE, inRow(root(lessons), "第二课", R.id.rl_lock).getVisibility()); // until 第一课 is passed
        click(root(lessons), "第一课");
        ZnlxLearnStartActivity start = follow(ZnlxLearnStartActivity.class);
        assertTrue(texts(root(start)).containsAll(Arrays.asList("绝对音感 第一课", "今天学习的单音", "a¹")));
        click(root(start), "开始");
        ZnlxLearnStartPrepareActivity ready = follow(ZnlxLearnStartPrepareActivity.class);
        tap(ready, R.id.iv_learn_complete);
        ZnlxJdygExercisedActivity test = follow(ZnlxJdygExercisedActivity.class);
        assertTrue(texts(root(test)).containsAll(Arrays.asList("绝对音感-第一课", "1/25")));
        answer(test, findText(root(test), "a¹"), R.id.sll_root_right_jdyg);
        View key = clickable(findText(root(test), "a¹"));
        // the test runs on its own 10 ms timer thread, which a busy machine slows: each question may take a while
        for (int question = 2; question <= 25; question++) {
            String shown = question + "/25";
            waitFor(() -> findText(root(test), shown) != null, 60_000);
            settle(500); // a moment to listen
            if (question < 25) {
                tap(key);
            }
        }
        // the 25th question is left to run out of its 15 s: counted wrong, and the test ends
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 120_000);
        Activity result = follow(ZnlxExercisedResultActivity.class);
        assertTrue(texts(root(result)).containsAll(Arrays.asList("很好！", "恭喜你完成了绝对音感 第一课！", "a¹", "96%")));

        ZnlxLearnListActivity again = fromHome(R.id.stv_jdyg_learn, ZnlxLearnListActivity.class);
        waitForText(again, "第三课");
        assertEquals(1f, inRow(root(again), "第一课", R.id.iv_star3).getAlpha(), 0f);
        assertEquals(View.GONE, inRow(root(again), "第二课", R.id.rl_lock).getVisibility()); // passing 第一课 unlocks it
        assertEquals(View.VISIBLE, inRow(root(again), "第三课", R.id.rl_lock).getVisibility());
        settle(1_500); // the list takes the loaded lessons as its snapshot half a second later
        click(root(again), "重新练习");
        waitFor(() -> inRow(root(again), "第一课", R.id.iv_star1).getAlpha() == 0f);
        assertEquals(View.VISIBLE, inRow(root(again), "第一课", R.id.rl_start).getVisibility());
        assertEquals(View.VISIBLE, inRow(root(again), "第二课", R.id.rl_lock).getVisibility());
    }

    @Test
    public void intervalLessonsHaveMelodicAndHarmonicTabs() {
        ZnlxYcSbLearnListActivity lessons = fromHome(R.id.stv_ycsb_learn, ZnlxYcSbLearnListActivity.class);
        waitForText(lessons, "第二课");
        assertTrue(texts(root(lessons)).containsAll(Arrays.asList("音程识别-学习", "旋律音程", "和声音程", "第一课", "已完成")));
        click(root(lessons), "第一课");
        ZnlxLearnStartActivity start = follow(ZnlxLearnStartActivity.class);
        assertTrue(texts(root(start)).containsAll(Arrays.asList("音程识别 第一课", "今天学习的音程", "大三,小三")));
    }

    @Test
    public void nonMemberGetsTheFreeTrialOnce() {
        signIn("10201", 0);
        ZnlxJdygExerciseActivity chooser = fromHome(R.id.stv_jdyg_practice, ZnlxJdygExerciseActivity.class);
        click(root(chooser), "a¹");
        click(root(chooser), "开始练习");
        View tip = shownPopup();
        see(tip, "24小时免费体验");
        assertTrue(texts(tip).containsAll(Arrays.asList("开通会员", "该功能为会员专享，您有一次24小时免费体验机会，\n可选择下方按钮进行体验。")));
        click(tip, "24小时免费体验");
        waitFor(() -> shadowOf(chooser).peekNextStartedActivity() != null);
        started(ZnlxJdygStartPrepareActivity.class);
        assertEquals(1, BaseApplication.mPreferenceProvider.getUserLevel());
    }

    @Test
    public void usedUpTrialLeadsToMembership() {
        signIn("10202", 0);
        ZnlxJdygExerciseActivity chooser = fromHome(R.id.stv_jdyg_practice, ZnlxJdygExerciseActivity.class);
        click(root(chooser), "a¹");
        click(root(chooser), "开始练习");
        View tip = shownPopup();
        see(tip, "前往开通会员");
        click(tip, "取消");
        assertEquals(null, shadowOf(chooser).peekNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        click(root(chooser), "开始练习");
        View again = shownPopup();
        see(again, "前往开通会员");
        click(again, "前往开通会员");
        started(OpenVipActivity.class);
    }
}
