package com.ixvera.musicpalace.theory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.MusicTheoryTopicListActivity;
import com.ixvera.musicpalace.ui.MusicTheoryZxlxDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** Job 3: a document's questions by type; a question is answered and its analysis shown. */
@RunWith(RobolectricTestRunner.class)
public class TopicAnswerTest {

    @Before
    public void signIn() {
        TheoryKit.signIn();
        TheoryKit.grantStorage();
    }

    @Test
    public void answerQuestionAndSeeAnalysis() {
        ArrayList<String> path = new ArrayList<>(Arrays.asList("基本乐理"));
        MusicTheoryTopicListActivity list = TheoryKit.start(MusicTheoryTopicListActivity.class, new Intent()
                .putExtra("EXTRA_KEY_TITLE", "乐音与噪音").putExtra("EXTRA_KEY_ID", 80301).putExtra("EXTRA_KEY_AID", 80301)
                .putExtra("EXTRA_KEY_CID", 2601).putStringArrayListExtra("listContent", path));
        TheoryKit.shows(list, "噪音的特点");
        assertTrue(TheoryKit.texts(list).containsAll(Arrays.asList("乐音与噪音", "重新练习", "单选题", "乐音的四种性质",
                "噪音的特点", "音高由什么决定", "双选题", "选出两个乐音", "错题集", "我的收藏")));

        TheoryKit.click(list, "噪音的特点");
        MusicTheoryZxlxDetailActivity detail = TheoryKit.next(list, MusicTheoryZxlxDetailActivity.class);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("DETAIL " + TheoryKit.texts(detail));
        TheoryKit.shows(detail, "2  /  4");
        TheoryKit.click(detail, "C");
        TheoryKit.click(detail, "提交");
        TheoryKit.shows(detail, "解析");
        TheoryKit.click(detail, "解析");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        System.out.println("POPUP " + ScreenKit.texts(popup.getContentView()));
        assertTrue(ScreenKit.texts(popup.getContentView()).containsAll(Arrays.asList("正确答案：", "C", "你的答案：")));
    }
}
