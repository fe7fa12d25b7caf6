/*
 * Signs in seed user 10002 as type 1 and grants every permission before each test, then checks
 * scoring from three entry points. The exam-tab path goes from the session list through the
 * scoring center to the vocal scoring system, scores one work and checks that the tab counts and
 * the score ranges follow. The new session list is started with a callback whose picked name is
 * checked. The class path starts the scoring center directly with session 201 marked as a class,
 * scores a student and then re-scores them.
 */
package com.ixvera.musicpalace.exams;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.inRow;
import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.second.myclass.activity.ExamScoringActivity;
import com.ixvera.musicpalace.ui.ExamDynamicListActivity;
import com.ixvera.musicpalace.ui.ExamDynamicListNewActivity;
import com.ixvera.musicpalace.ui.ScoringCenterActivity;
import com.ixvera.musicpalace.ui.ScoringSystemActivity;
import com.ixvera.musicpalace.ui.ScoringSystemTesRankActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** An examiner picks a session on the exam tab, opens the vocal scoring system and scores a work. */
public class ExaminerScoringTest extends ExamKit {

    @Before
    public void setUp() {
        signIn(10002, 1);
        grantAll();
    }

    @Test
    public void scoringAWorkMovesItToTheScoredCount() {
        ExamDynamicListActivity sessions = tap(examTab(), "考试评分", ExamDynamicListActivity.class);
        shows(sessions, "2024年春季音乐统考模拟考试");
        assertShows(root(sessions), "选择考试场次", "2023年冬季音乐统考模拟考试");
        ScoringCenterActivity center = tap(sessions, "2024年春季音乐统考模拟考试", ScoringCenterActivity.class);
        assertShows(root(center), "评分中心");
        ScoringSystemActivity scoring = tap(center, "声乐评分系统", ScoringSystemActivity.class);
        shows(scoring, "KS2024040102");
        View root = root(scoring);
        shows(scoring, "未打分（2人）");
        assertShows(root, "声乐评分系统", "已打分（1人）", "KS2024040101");
        assertFalse("a scored work is not in the unscored tab", texts(root).contains("KS2024040103"));

        // The examinee number's text view sits two levels inside its list row, so the score field
        // and submit button are looked up from the grandparent; a change to the row layout's
        // nesting breaks this.
        View row = (View) findText(root, "KS2024040101").getParent().getParent();
        EditText score = row.findViewById(R.id.ed_num);
        // The field gets focus before its text is set, as it would when a user types into it.
        score.requestFocus();
        score.setText("70");
        click(row, "提交");
        // The work leaves the unscored list only once the submission has gone through, so waiting
        // for its number to vanish waits for the server's answer.
        waitFor(() -> findText(root, "KS2024040101") == null);
        shows(scoring, "未打分（1人）");
        assertShows(root, "已打分（2人）", "KS2024040102");

        // the ranges count the scored works: 88 in 80-100, the 70 just given in 60-79
        ScoringSystemTesRankActivity ranges = tap(scoring, "已打分（2人）", ScoringSystemTesRankActivity.class);
        shows(ranges, "60-79分");
        // A range label's parent is its row, which also holds that range's head count.
        assertShows((View) findText(root(ranges), "60-79分").getParent(), "1人");
        assertShows((View) findText(root(ranges), "80-100分").getParent(), "1人");
    }

    @Test
    public void theNewSessionListShowsTheSessionsToPick() {
        // A one-element array lets the lambda record the picked name, since it can only capture an
        // effectively final local.
        String[] picked = new String[1];
        ExamDynamicListNewActivity.start(examTab(), true, (sessionId, name) -> picked[0] = name);
        ExamDynamicListNewActivity sessions = next(ExamDynamicListNewActivity.class);
        shows(sessions, "2024年春季音乐统考模拟考试");
        assertShows(root(sessions), "选择考试场次", "2023年冬季音乐统考模拟考试");
        click(root(sessions), "2024年春季音乐统考模拟考试");
        // The name is read right after the click, so the list must call the callback during the
        // click itself.
        assertEquals("2024年春季音乐统考模拟考试", picked[0]);
    }

    /** The class side's scoring: the unscored tab lists the work, scoring it moves it to the scored tab, where it stays when scored again. */
    @Test
    public void classScoringMovesAWorkToTheScoredTab() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ScoringCenterActivity.class);
        // The session id and the class flag are passed as extras, so the scoring center opens
        // without going through the exam tab.
        open.putExtra(ScoringCenterActivity.ID, 201);
        open.putExtra(ScoringCenterActivity.ISCLASS, true);
        ExamScoringActivity scoring = tap(start(ScoringCenterActivity.class, open), "声乐评分系统", ExamScoringActivity.class);
        View root = root(scoring);
        shows(scoring, "(1)李晓雯");
        EditText score = inRow(root, "(1)李晓雯", R.id.ed_num);
        score.requestFocus();
        score.setText("80");
        inRow(root, "(1)李晓雯", R.id.tv_score_submit).performClick();
        // Scoring moves the student out of the unscored tab, which shows first.
        waitFor(() -> findText(root, "(1)李晓雯") == null);

        click(root, "已打分");
        shows(scoring, "(1)李晓雯");
        EditText again = inRow(root, "(1)李晓雯", R.id.ed_num);
        again.requestFocus();
        again.setText("90");
        inRow(root, "(1)李晓雯", R.id.tv_score_submit).performClick();
        // Re-scoring in the scored tab leaves the row in place, so completion is detected by the
        // success message, shown either as a toast or as the tip dialog.
        waitFor(() -> said("评分成功"));
        assertShows(root, "(1)李晓雯");
    }
}
