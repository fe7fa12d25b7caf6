package com.ixvera.musicpalace.exams;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.ScoringCenterActivity;
import com.ixvera.musicpalace.ui.ScoringSystemActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 7: an examiner opens a session's scoring center, picks the vocal system and scores a work. */
public class ExaminerScoringTest extends ExamKit {

    @Before
    public void setUp() {
        signIn(10002, 1);
        grantAll();
    }

    private ScoringSystemActivity openVocalScoring() {
        // the exam tab's session picker opens the center this way
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoringCenterActivity.class)
                .putExtra(ScoringCenterActivity.ID, 201).putExtra(ScoringCenterActivity.ISCLASS, false);
        ScoringCenterActivity center = Robolectric.buildActivity(ScoringCenterActivity.class, intent).setup().get();
        assertShows(root(center), "评分中心");
        click(root(center), "声乐评分系统");
        waitFor(() -> org.robolectric.Shadows.shadowOf(center).peekNextStartedActivity() != null);
        return next(ScoringSystemActivity.class);
    }

    @Test
    public void scoringAWorkRemovesItFromTheUnscoredList() {
        ScoringSystemActivity scoring = openVocalScoring();
        shows(scoring, "KS2024040102");
        View root = root(scoring);
        assertShows(root, "声乐评分系统", "未打分（2人）", "已打分（1人）", "KS2024040101");
        assertFalse("a scored work is not in the unscored tab", texts(root).contains("KS2024040103"));

        View row = (View) findText(root, "KS2024040101").getParent().getParent();
        EditText score = row.findViewById(R.id.ed_num);
        score.requestFocus();
        score.setText("85");
        click(row, "提交");
        waitFor(() -> findText(root, "KS2024040101") == null);
        assertShows(root, "KS2024040102");
    }
}
