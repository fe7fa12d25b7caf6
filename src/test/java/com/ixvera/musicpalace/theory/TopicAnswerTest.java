/*
 * Walks the theory home's 基本乐理 category for seed user 10001. The document list shows free and
 * members-only documents, and the members' one opens its questions. A document's questions are
 * grouped by type with retry, wrong-answer and favourites entries. One question is answered, and
 * the analysis popup shows the right answer, the user's answer and an analysis picture.
 */
package com.ixvera.musicpalace.theory;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.MusicTheoryListActivity;
import com.ixvera.musicpalace.ui.MusicTheoryTopicListActivity;
import com.ixvera.musicpalace.ui.MusicTheoryZxlxDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

/** A category's documents; a document's questions by type; a question answered and its analysis shown. */
public class TopicAnswerTest extends TheoryKit {

    @Test
    public void answerQuestionAndSeeAnalysis() {
        click(home(), "基本乐理");
        MusicTheoryListActivity documents = ScreenKit.next(MusicTheoryListActivity.class);
        shows(documents, "记谱法练习");
        assertTrue(texts(documents).containsAll(Arrays.asList("基本乐理", "乐音与噪音", "免费", "音的分组", "会员专享")));
        // Signed in as 10001, the 会员专享 document opens its question list rather than being refused.
        click(documents, "音的分组"); // the members' document holds its question
        shows(ScreenKit.next(MusicTheoryTopicListActivity.class), "中央C属于哪个音组");
        // The document list is still alive after the first topic screen, so the next document is
        // opened from it.
        click(documents, "乐音与噪音");
        MusicTheoryTopicListActivity list = ScreenKit.next(MusicTheoryTopicListActivity.class);
        shows(list, "噪音的特点");
        assertTrue(texts(list).containsAll(Arrays.asList("乐音与噪音", "重新练习", "单选题", "乐音的四种性质",
                "噪音的特点", "音高由什么决定", "双选题", "选出两个乐音", "错题集", "我的收藏")));

        click(list, "噪音的特点");
        MusicTheoryZxlxDetailActivity detail = ScreenKit.next(MusicTheoryZxlxDetailActivity.class);
        // Advancing the main looper by one second lets delayed work on the question screen run
        // before its page label is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // 噪音的特点 is the second of the topic's four questions, so the screen opens on that page
        // rather than the first.
        shows(detail, "2  /  4");
        assertTrue(ScreenKit.shownPicture(question(detail)).length > 0); // the question is its picture
        click(detail, "C");
        click(detail, "提交");
        shows(detail, "解析");
        click(detail, "解析");
        // The analysis opens as a popup window, so it is read through the application's latest
        // popup, not through the activity.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(ScreenKit.texts(popup.getContentView()).containsAll(Arrays.asList("正确答案：", "C", "你的答案：")));
        assertTrue(ScreenKit.shownPicture(popup.getContentView().findViewById(R.id.iv_analysis_img)).length > 0);
    }
}
