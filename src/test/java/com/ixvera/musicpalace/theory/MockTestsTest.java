/*
 * Tests the random-test flow from the theory home through to its score records. The select screen
 * refuses to start until a category and a question count are chosen. The drawn paper lists its
 * questions by type with their points. Five answers are submitted one page at a time, and the
 * result screen shows the total score. The score list, opened from the still-living select screen,
 * then lists this test beside an earlier seeded one, and each record opens its questions.
 */
package com.ixvera.musicpalace.theory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.CjcxDetailListActivity;
import com.ixvera.musicpalace.ui.MusicTheoryCjcxListActivity;
import com.ixvera.musicpalace.ui.MusicTheoryZxlxDetailActivity;
import com.ixvera.musicpalace.ui.SjlxListActivity;
import com.ixvera.musicpalace.ui.SjmnSelectActivity;

import org.junit.Test;

import java.util.Arrays;

/** A random test drawn from the chosen category, scored from the answers; the score query lists it. */
public class MockTestsTest extends TheoryKit {

    @Test
    public void randomTestOfChosenCategoryScoredAndListed() {
        click(home(), "随机测试");
        SjmnSelectActivity select = ScreenKit.next(SjmnSelectActivity.class);
        shows(select, "调式调性");
        click(select, "开始测试");
        // With no category chosen, starting is refused with a tip. The select screen stays open,
        // so the following clicks act on it again.
        assertEquals("请至少选择一项", ScreenKit.tip());
        click(select, "基本乐理");
        click(select, "开始测试");
        // Once a category is chosen, a missing question count gives the second tip; picking 25题
        // then lets the paper open.
        assertEquals("请选择题制", ScreenKit.tip());
        click(select, "25题");
        click(select, "开始测试");

        SjlxListActivity paper = ScreenKit.next(SjlxListActivity.class);
        shows(paper, "选出两个乐音");
        // The headers carry the scoring. Four single-choice questions at 2 points make 8, and one
        // double-choice question at 3 points makes 3, so the paper is worth 11 in all.
        assertTrue(texts(paper).containsAll(Arrays.asList("单选题（每小题2分，共8分）", "乐音的四种性质", "噪音的特点",
                "音高由什么决定", "中央C属于哪个音组", "双选题（每小题3分，共3分）")));
        // 纯四度包含几个半音 must not appear on the paper, so the draw holds to the chosen category.
        assertFalse(texts(paper).contains("纯四度包含几个半音"));
        click(paper, "乐音的四种性质");
        MusicTheoryZxlxDetailActivity test = ScreenKit.next(MusicTheoryZxlxDetailActivity.class);
        // keys A, C, B, B (2 points each) and A,D (3 points); the second is answered wrong
        String[][] answers = {{"1  /  5", "A"}, {"2  /  5", "A"}, {"3  /  5", "B"}, {"4  /  5", "B"}, {"5  /  5", "A", "D"}};
        for (String[] answer : answers) {
            // Each page label is awaited before choosing, so every choice lands on the question it
            // is meant for.
            shows(test, answer[0]);
            // The first entry is the page label, so only the remaining entries are clicked as
            // choices.
            for (String choice : Arrays.copyOfRange(answer, 1, answer.length)) {
                click(test, choice);
            }
            click(test, "提交");
        }
        confirm("确定");
        CjcxDetailListActivity result = ScreenKit.next(CjcxDetailListActivity.class);
        shows(result, "得分：9分");

        // The select screen built before the paper is still alive, so its 成绩查看 opens the score
        // list directly.
        click(select, "成绩查看");
        MusicTheoryCjcxListActivity scores = ScreenKit.next(MusicTheoryCjcxListActivity.class);
        shows(scores, "评分：9分");
        // The seed data already holds an earlier random test scored 2, listed next to the new one.
        assertTrue(texts(scores).contains("评分：2分"));
        click(scores, "评分：2分"); // the earlier random test shows its drawn questions
        CjcxDetailListActivity earlier = ScreenKit.next(CjcxDetailListActivity.class);
        click(earlier, "随机题一：音的长短");
        assertTrue(ScreenKit.shownPicture(question(ScreenKit.next(MusicTheoryZxlxDetailActivity.class))).length > 0);
        click(scores, "评分：9分");
        CjcxDetailListActivity detail = ScreenKit.next(CjcxDetailListActivity.class);
        shows(detail, "噪音的特点");
        assertTrue(texts(detail).containsAll(Arrays.asList("随机模拟", "得分：9分")));
    }
}
