/*
 * Checks the score screens under Robolectric, all reached from the exam tab's score query. It
 * covers the grade info of the published winter exam, the transcript with its two ranked blocks,
 * the ranking list with its filter and phone look-up, the school-matching popups, and a teacher's
 * list of students. scoreQuery() and gradeInfo() chain as the ways in, each waiting for the winter
 * exam to show. standings() turns a transcript's place and tie fields into one string, so one
 * assertion checks all four. There is no setUp, so each test signs in for itself, with different
 * accounts.
 */
package com.ixvera.musicpalace.exams;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;

import com.ixvera.musicpalace.second.myclass.activity.AddMemberActivity;
import com.ixvera.musicpalace.ui.AchievementExamActivity;
import com.ixvera.musicpalace.ui.QueryListNewActivity;
import com.ixvera.musicpalace.ui.RankingListActivity;
import com.ixvera.musicpalace.second.exam.RankingSignUpActivity;
import com.ixvera.musicpalace.ui.TestResultsNewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Score query, the exam's grade info, the transcript, the ranking, a member's look-up by phone, a teacher's students. */
public class ScoresTest extends ExamKit {

    /**
     * The winter exam's title, used both as the score query's row and as the title passed when
     * opening the ranking.
     */
    private static final String WINTER = "2023年冬季音乐统考模拟考试";

    /** The exam tab's "成绩查询" shortcut: the user's exams. */
    private static Activity scoreQuery() {
        // The list is awaited by the winter row, so callers can tap it at once.
        Activity list = tap(examTab(), "成绩查询", QueryListNewActivity.class);
        shows(list, WINTER);
        return list;
    }

    /** The published winter exam's grade info. */
    private static Activity gradeInfo() {
        return tap(scoreQuery(), WINTER, AchievementExamActivity.class);
    }

    /** The transcript's 排名 and 并列, of its main block then of its second (音乐表演方向). */
    private static String standings(Activity transcript) {
        // Reads tv_ranking then tv_tie_score, first in include_exam_score and then in
        // include_exam_score_sub, giving four space-separated values; for example "3 0 1 0" is
        // third in the main block with tie 0 and first in the second block with tie 0.
        StringBuilder shown = new StringBuilder();
        for (int block : new int[]{R.id.include_exam_score, R.id.include_exam_score_sub}) {
            for (int field : new int[]{R.id.tv_ranking, R.id.tv_tie_score}) {
                shown.append(' ').append(((TextView) root(transcript).findViewById(block).findViewById(field)).getText());
            }
        }
        // trim drops the space added before the first value.
        return shown.toString().trim();
    }

    @Test
    public void aSecondLookUpDropsTheFirstOnesTheoryPicture() {
        signIn(10001, 2);
        Activity ranking = tap(gradeInfo(), "成绩排名", RankingListActivity.class);
        shows(ranking, "周雨欣");
        // The ranking's look-up opens AddMemberActivity, where a phone number is typed.
        Activity lookup = tap(ranking, "查询学生成绩", AddMemberActivity.class);
        ((EditText) root(lookup).findViewById(R.id.edt_search)).setText("13800000004");
        Activity found = tap(lookup, "查询", TestResultsNewActivity.class);
        shows(found, "张雨桐");
        // The first result found has a theory section, so ll_yueli is visible.
        assertEquals(View.VISIBLE, root(found).findViewById(R.id.ll_yueli).getVisibility());
        // 周雨欣's result has no theory picture: 张雨桐's section goes
        ((EditText) root(found).findViewById(R.id.edt_search)).setText("13800000005");
        click(root(found), "搜索");
        shows(found, "周雨欣");
        // The section is hidden rather than left over from the first result.
        assertEquals(View.GONE, root(found).findViewById(R.id.ll_yueli).getVisibility());
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    public void studentReadsTranscriptAndRanking() {
        signIn(10001, 2);
        Activity list = scoreQuery();
        // The list shows the exam's published state and its date.
        assertShows(root(list), "成绩查询", "已公布", "2023-12-01"); // the exam's own date
        Activity grade = tap(list, WINTER, AchievementExamActivity.class);
        assertShows(root(grade), WINTER, "我的成绩及详情", "成绩排名");

        Activity transcript = tap(grade, "我的成绩及详情", TestResultsNewActivity.class);
        shows(transcript, "ZK2023120001");
        assertShows(root(transcript), WINTER, "音乐教育成绩单", "李晓雯", "音乐教育方向  主项  声乐", "612", "185", "132", "视唱音频", "声乐音频",
                "评语1：音准稳定，气息控制较好。\n评语2：高音区略显紧张，注意放松。", "院校匹配", "音乐表演方向  声乐", "190", "435");
        // 音乐表演方向 ranks by both_score: her 435 is above 周雨欣's 423, which 孙浩然 shares (并列), though her 612 is third
        org.junit.Assert.assertEquals("3 0 1 0", standings(transcript));

        Activity ranking = tap(grade, "成绩排名", RankingListActivity.class);
        shows(ranking, "周雨欣");
        assertShows(root(ranking), "孙浩然", "李晓雯", "名次", "总分", "~ 考试仅展示前3名考生成绩 ~");
        Activity other = tap(ranking, "周雨欣", TestResultsNewActivity.class);
        shows(other, "ZK2023120005");
        assertShows(root(other), WINTER, "周雨欣", "音乐教育方向  主项  声乐", "655.5", "190", "140");
        // The top candidate is first in the main block and second, with tie 1, in the second
        // block.
        org.junit.Assert.assertEquals("1 0 2 1", standings(other));
        // The 音表(声乐) filter narrows the list, so a candidate who shows up only under this filter
        // appears and the instrumentalist does not.
        click(root(ranking), "音表(声乐)"); // the performance singers only, not its instrumentalist
        shows(ranking, "用户0003");
        // texts collects the texts shown under the ranking, so this proves the instrumentalist's
        // row is gone.
        org.junit.Assert.assertFalse(com.ixvera.musicpalace.home.ScreenKit.texts(root(ranking)).contains("张雨桐"));

        Activity lookup = tap(ranking, "查询学生成绩", AddMemberActivity.class);
        ((EditText) root(lookup).findViewById(R.id.edt_search)).setText("1380000000");
        click(root(lookup), "查询");
        org.junit.Assert.assertTrue(said("请输入正确的手机号"));
        ((EditText) root(lookup).findViewById(R.id.edt_search)).setText("13800000004");
        // A full eleven-digit number opens that member's transcript.
        Activity found = tap(lookup, "查询", TestResultsNewActivity.class);
        shows(found, "张雨桐");
        assertShows(root(found), "音乐表演成绩单", "音乐表演方向  器乐", "241");

        // 院校匹配 on it at a phone's size: the schools its 241 and the culture score entered reach, in the result's scroll view, 保存 on the screen
        click(root(found), "院校匹配");
        View input = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // a finger on the year opens the year picker (not the keyboard), its years listed; the year picked is the input's
        ScreenKit.touch(input.findViewById(R.id.ed_year));
        View years = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The picker has to be a new popup, not the input popup, and must list 2025.
        org.junit.Assert.assertTrue("no year picker", years != input && ScreenKit.findText(years, "2025") != null);
        ScreenKit.touch(ScreenKit.findText(years, "2024"));
        // The picked year is written into the tips label as "2024注意事项:".
        org.junit.Assert.assertEquals("2024注意事项:", ((TextView) input.findViewById(R.id.tv_tips)).getText().toString());
        ((EditText) input.findViewById(R.id.ed_min)).setText("600");
        click(input, "提交");
        // The result popup is awaited by its scroll_view, because until it opens the latest popup
        // is still the input one.
        ScreenKit.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.scroll_view) != null);
        PopupWindow result = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        see(result.getContentView(), "南京艺术学院");
        assertShows(result.getContentView().findViewById(R.id.scroll_view), "姓名:张雨桐   性别:女     历史类 器乐  音乐表演",
                "专业模拟成绩:241分", "文化最低分:600分  文化最高分:660分", "南京艺术学院", "音乐表演", "600以上");
        // getGlobalVisibleRect returns true only if part of 保存 is on screen, at the size set by
        // @Config.
        org.junit.Assert.assertTrue(result.getContentView().findViewById(R.id.tv_save).getGlobalVisibleRect(new Rect()));
        click(result.getContentView(), "保存");
        // Saving shows its message and closes the result popup.
        org.junit.Assert.assertTrue(said("保存成功") && !result.isShowing());
    }

    @Test
    public void theRankingOpenedFromAGroupHasNoLookUpButton() {
        signIn(10001, 2);
        // The ranking is started directly with a group id instead of from the grade info screen.
        RankingListActivity.start(ScreenKit.opener(), 202, WINTER, "group-5");
        Activity ranking = ScreenKit.next(RankingListActivity.class);
        shows(ranking, "周雨欣");
        // Opened from a group, the ranking hides btn_submit, its look-up button.
        assertEquals(View.GONE, root(ranking).findViewById(R.id.btn_submit).getVisibility());
    }

    @Test
    public void rankingRowsOpenTranscriptsOnlyForMembers() {
        signIn(10003, 0);
        Activity grade = gradeInfo();
        Activity transcript = tap(grade, "我的成绩及详情", TestResultsNewActivity.class);
        // The transcript belongs to the signed-in candidate, not to the exam's first place.
        shows(transcript, "ZK2023120007"); // his own transcript, not the exam's first
        Activity ranking = tap(grade, "成绩排名", RankingListActivity.class);
        shows(ranking, "周雨欣");
        // The list has to be wider than half the screen, so its rows span the screen's width.
        org.junit.Assert.assertTrue(root(ranking).findViewById(R.id.rlv_news_list).getWidth() > root(ranking).getWidth() / 2); // its rows are the screen's width
        click(root(ranking), "周雨欣");
        // A click on a row gives the members-only message and starts no activity.
        org.junit.Assert.assertTrue(said("会员专享"));
        assertNull(shadowOf(ranking).getNextStartedActivity());
        click(root(ranking), "音表(声乐)"); // his music type and major: his place there is the transcript's
        shows(ranking, "用户0003");
        // inRow finds the tv_mingci in the row showing that name; its place must equal the main
        // block's tv_ranking on the transcript.
        org.junit.Assert.assertEquals(((TextView) com.ixvera.musicpalace.home.ScreenKit.inRow(root(ranking), "用户0003", R.id.tv_mingci)).getText().toString(),
                ((TextView) root(transcript).findViewById(R.id.include_exam_score).findViewById(R.id.tv_ranking)).getText().toString());
    }

    @Test
    public void teacherSeesTheirStudentsScores() {
        signIn(10002, 1);
        Activity list = scoreQuery();
        // The teacher's list has both published and unpublished exams.
        assertShows(root(list), "已公布", "未公布");
        click(root(list), "2024年春季音乐统考模拟考试");
        // An unpublished exam answers with a message instead of opening.
        org.junit.Assert.assertTrue(said("成绩未公布"));
        // Grade info for the winter exam, then its student list.
        Activity students = tap(tap(list, WINTER, AchievementExamActivity.class), "我的学生成绩及详情", RankingSignUpActivity.class);
        shows(students, "周雨欣");
        // The students' totals are listed in descending order.
        assertShows(root(students), "孙浩然", "李晓雯", "655.5", "630", "612");
        org.junit.Assert.assertTrue(root(students).findViewById(R.id.rlv_news_list).getWidth() > root(students).getWidth() / 2); // its rows are the screen's width
    }
}
