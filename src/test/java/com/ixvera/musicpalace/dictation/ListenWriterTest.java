/*
 * Opens the dictation home and each screen it leads to, checking texts, started intents, playback
 * times and popups. Screens are opened with open or follow, and stay live, so a test can return to
 * an earlier screen's root. Some taps only check the intent that started, and others follow it.
 * The media player is shadowed: one test reports a 75 s length for every source and another makes
 * a source fail to open. Reopening a list after practising shows the practised state and its
 * clearing.
 */
package com.ixvera.musicpalace.dictation;

import static com.ixvera.musicpalace.home.ScreenKit.inRow;
import static com.ixvera.musicpalace.home.ScreenKit.popupPicture;
import static com.ixvera.musicpalace.home.ScreenKit.shownVideo;
import static com.ixvera.musicpalace.home.ScreenKit.started;
import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ExercuseDetailBean;
import com.ixvera.musicpalace.ui.HomeEarTrainingOldActivity;
import com.ixvera.musicpalace.ui.HomeMusicTheoryMoreActivity;
import com.ixvera.musicpalace.ui.HomeSightSingingExamActivity;
import com.ixvera.musicpalace.ui.HomeTeachOnlineDetailActivity;
import com.ixvera.musicpalace.ui.LandScapePianoKeyBoardNewActivity;
import com.ixvera.musicpalace.ui.ListenWriteExerciseListActivity;
import com.ixvera.musicpalace.ui.ListenWritenBookActivity;
import com.ixvera.musicpalace.ui.ListenWritenFjListActivity;
import com.ixvera.musicpalace.ui.ListenWritenMnsjListActivity;
import com.ixvera.musicpalace.ui.ListenWriterActivity;
import com.ixvera.musicpalace.ui.TestPaperDetailNewActivity;
import com.ixvera.musicpalace.ui.TestPaperDetailNewDelegateActivity;
import com.ixvera.musicpalace.ui.TestPaperOtherDetailNewActivity;
import com.ixvera.musicpalace.ui.TestPaperTitleActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Arrays;

/** The dictation home (听写) and what it opens: textbooks, exercise lists, papers, old ear training. */
public class ListenWriterTest extends DictationKit {

    /**
     * Grants storage, audio and phone state permissions up front, so screens find them already
     * held.
     */
    @Before
    public void signedIn() {
        signIn("10001", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Waits for the rhythm entry, so the home's categories have loaded.
     */
    private ListenWriterActivity home() {
        ListenWriterActivity home = open(ListenWriterActivity.class);
        waitForText(home, "节奏听写");
        return home;
    }

    @Test
    public void homeShowsCategoriesTeachingAndOpensTheKeyboard() {
        ListenWriterActivity home = home();
        assertTrue(texts(root(home)).containsAll(Arrays.asList("听写", "听写入门：单音与音程", "旋律听写技巧（会员）", "会员专享",
                "基础听写", "单音听写", "音程听写", "节奏与旋律", "旋律听写")));
        assertEquals("周老师", com.ixvera.musicpalace.home.ScreenKit.<TextView>inRow(root(home), "听写入门：单音与音程", R.id.tv_teacher_name).getText().toString()); // a free lesson names its teacher
        // The keyboard is only checked as the started intent, not opened.
        tap(home, R.id.iv_btn_gangqin);
        started(LandScapePianoKeyBoardNewActivity.class);
        tap(home, R.id.tv_btn_more); // more of the online teaching listed above (category 183): the same lessons
        HomeMusicTheoryMoreActivity more = follow(HomeMusicTheoryMoreActivity.class);
        waitForText(more, "旋律听写技巧（会员）");
        assertTrue(texts(root(more)).contains("听写入门：单音与音程"));
        click(root(more), "听写入门：单音与音程");
        HomeTeachOnlineDetailActivity opened = follow(HomeTeachOnlineDetailActivity.class);
        TextView lesson = opened.findViewById(R.id.tv_class_name); // from the lesson's record
        waitFor(() -> "听写入门：单音与音程".contentEquals(lesson.getText()));
        assertTrue(shownVideo(opened.findViewById(R.id.gsy_video_player)).length > 0); // and plays its video
        // Goes back to the still-live home to check the entries that start the exam screen.
        click(root(home), "节奏听写");
        // The rhythm entry passes its category id in the intent.
        assertEquals(2051, started(HomeSightSingingExamActivity.class).getIntExtra("EXTRA_KEY_CID", 0));
        click(root(home), "单音听写");
        waitForText(follow(HomeSightSingingExamActivity.class), "单音听写练习"); // category 1971's paper
    }

    @Test
    public void textbookListsItsPapersAndOpensTheTitles() {
        ListenWriterActivity home = home();
        // The first book icon opens the textbook list.
        tap(home, R.id.iv_book_1);
        ListenWritenBookActivity book = follow(ListenWritenBookActivity.class);
        waitForText(book, "听写秘籍（下）");
        assertTrue(texts(root(book)).containsAll(Arrays.asList("听写秘籍", "听写秘籍（上）", "VIP")));
        click(root(book), "听写秘籍（上）");
        // The click loads before starting a screen, so the test waits for the intent before
        // following it.
        waitFor(() -> shadowOf(book).peekNextStartedActivity() != null);
        TestPaperTitleActivity papers = follow(TestPaperTitleActivity.class);
        waitForText(papers, "第2课 节奏型");
        assertTrue(texts(root(papers)).contains("第1课 单音与音程"));
        assertFalse(texts(root(papers)).contains("第1课 和弦听辨")); // 听写秘籍（下）
        click(root(papers), "第1课 单音与音程");
        TestPaperOtherDetailNewActivity paper = follow(TestPaperOtherDetailNewActivity.class);
        waitForText(paper, "音程听写");
        assertTrue(texts(root(paper)).contains("单音听写"));
    }

    @Test
    public void exerciseSubListPlaysTheDictationAndShowsTheAnswer() {
        ListenWriterActivity home = home();
        tap(home, R.id.iv_book_2);
        ListenWriteExerciseListActivity list = follow(ListenWriteExerciseListActivity.class);
        waitForText(list, "第一单元 单音听写");
        assertTrue(texts(root(list)).containsAll(Arrays.asList("听写教程", "重新练习", "教程一", "教程二", "第二单元 旋律听写")));
        // Reads the fill colour of the unit's card, which marks whether any of its papers were
        // practised.
        int[] unit = ((android.graphics.drawable.GradientDrawable) com.ixvera.musicpalace.home.ScreenKit.inRow(root(list), "第一单元 单音听写", R.id.cv_root_view).getBackground()).getColors();
        assertEquals(0xFFF2F2F2, unit[0]); // grey, not practised: this user has practised none of its papers (未练习 below)
        click(root(list), "第一单元 单音听写");
        ListenWritenFjListActivity sub = follow(ListenWritenFjListActivity.class);
        waitForText(sub, "单音听写 第1组");
        assertTrue(texts(root(sub)).containsAll(Arrays.asList("第一单元 单音听写", "未练习")));
        click(root(sub), "单音听写 第1组");
        waitFor(() -> shadowOf(sub).peekNextStartedActivity() != null);

        // Every source reports a length of 75,000 ms, which the player shows as 01:15; it must be
        // set before the detail screen plays.
        ShadowMediaPlayer.setMediaInfoProvider(audio -> new ShadowMediaPlayer.MediaInfo(75_000, 0));
        TestPaperDetailNewActivity detail = follow(TestPaperDetailNewActivity.class);
        waitForText(detail, "单音 2");
        assertTrue(texts(root(detail)).containsAll(Arrays.asList("单音听写 第1组", "分项听写", "第一题 单音", "单音 1")));
        tap(detail, R.id.iv_btn_play);
        TextView total = detail.findViewById(R.id.tv_time_total);
        waitFor(() -> "01:15".contentEquals(total.getText()));

        click(root(detail), "查看答案");
        // The answer button shows the latest popup window, which is dismissed before the next
        // popup is checked.
        PopupWindow answer = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(answer.isShowing());
        answer.dismiss();
        assertTrue(popupPicture(detail.findViewById(R.id.btn_down_load_test_paper), R.id.iv_pic).length > 0); // its paper, not 没有课程作业

        // opened, the paper is practised: the lists, opened anew, show its unit warm and it 已练习; 重新练习 clears it
        tap(home, R.id.iv_book_2);
        ListenWriteExerciseListActivity again = follow(ListenWriteExerciseListActivity.class);
        waitForText(again, "第一单元 单音听写");
        unit = ((android.graphics.drawable.GradientDrawable) inRow(root(again), "第一单元 单音听写", R.id.cv_root_view).getBackground()).getColors();
        // After the paper has been opened once, the unit shows the warm colour instead of grey.
        assertEquals(0xFFFFEFE1, unit[0]);
        click(root(again), "第一单元 单音听写");
        ListenWritenFjListActivity papers = follow(ListenWritenFjListActivity.class);
        waitForText(papers, "单音听写 第1组");
        assertEquals("已练习", ((TextView) inRow(root(papers), "单音听写 第1组", R.id.tv_test_status)).getText().toString());
        // Resetting practice is checked by polling until the paper's status reads not practised
        // again.
        click(root(papers), "重新练习");
        waitFor(() -> "未练习".contentEquals(((TextView) inRow(root(papers), "单音听写 第1组", R.id.tv_test_status)).getText()));

        // 教程二, a member's tutorial of the list, opens its own dictation and plays it
        click(root(again), "教程二");
        TestPaperDetailNewActivity tutorial = follow(TestPaperDetailNewActivity.class);
        waitForText(tutorial, "教程二");
        tap(tutorial, R.id.iv_btn_play);
        TextView length = tutorial.findViewById(R.id.tv_time_total);
        waitFor(() -> "01:15".contentEquals(length.getText()));

        // 第二单元 旋律听写 lists its own paper, which opens its dictation
        click(root(again), "第二单元 旋律听写");
        ListenWritenFjListActivity melody = follow(ListenWritenFjListActivity.class);
        waitForText(melody, "旋律听写 第1组");
        click(root(melody), "旋律听写 第1组");
        waitForText(follow(TestPaperDetailNewActivity.class), "旋律 1");
    }

    @Test
    public void aDictationWhoseStreamCannotOpenLeavesNoSpinner() throws Exception {
        tap(home(), R.id.iv_book_2);
        ListenWriteExerciseListActivity list = follow(ListenWriteExerciseListActivity.class);
        click(root(list), "第一单元 单音听写");
        ListenWritenFjListActivity sub = follow(ListenWritenFjListActivity.class);
        click(root(sub), "单音听写 第1组");
        waitFor(() -> shadowOf(sub).peekNextStartedActivity() != null);
        TestPaperDetailNewActivity detail = follow(TestPaperDetailNewActivity.class);
        waitForText(detail, "单音 2");
        // The paper's audio URL is read from the screen's loaded record by reflection.
        Field info = TestPaperDetailNewActivity.class.getDeclaredField("mCourseInfo");
        info.setAccessible(true);
        String music = ((ExercuseDetailBean) info.get(detail)).getMusic().get(0);
        // Makes the media player throw when given that URL, so playback fails to start.
        ShadowMediaPlayer.addException(DataSource.toDataSource(music), new IOException("unreachable"));
        tap(detail, R.id.iv_btn_play);
        // Passes once no shown dialog is still showing, meaning the loading spinner was dismissed
        // after the failure.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void mockPapersOpenTheDelegateDetail() {
        ListenWriterActivity home = home();
        tap(home, R.id.iv_book_3);
        ListenWritenMnsjListActivity papers = follow(ListenWritenMnsjListActivity.class);
        waitForText(papers, "模拟试卷 第二套");
        assertTrue(texts(root(papers)).contains("听写模拟试卷100套"));
        click(root(papers), "模拟试卷 第二套");
        // Waits for the started intent before following, because the mock paper opens after
        // loading.
        waitFor(() -> shadowOf(papers).peekNextStartedActivity() != null);
        TestPaperDetailNewDelegateActivity detail = follow(TestPaperDetailNewDelegateActivity.class);
        waitForText(detail, "和弦 第1小题");
        assertTrue(texts(root(detail)).containsAll(Arrays.asList("模拟试卷 第二套", "查看答案", "下载试卷", "一、音程听写", "音程 第1小题")));
    }

    @Test
    public void oldEarTrainingListsItsOptions() {
        ListenWriterActivity home = home();
        click(root(home), "练耳专区");
        HomeEarTrainingOldActivity old = follow(HomeEarTrainingOldActivity.class);
        waitForText(old, "和弦听辨");
        assertTrue(texts(root(old)).containsAll(Arrays.asList("老版练耳专区", "单音模唱", "视唱练耳综合")));
        click(root(old), "和弦听辨");
        // The chord entry of the old ear training passes category 97 to the exam screen.
        assertEquals(97, started(HomeSightSingingExamActivity.class).getIntExtra("EXTRA_KEY_CID", 0));
    }
}
