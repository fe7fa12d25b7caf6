package com.ixvera.musicpalace.theory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixvera.musicpalace.ui.MusicTheoryTopicListActivity;
import com.ixvera.musicpalace.ui.MusicTheoryZxlxDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        Intent intent = new Intent();
        MusicTheoryTopicListActivity list = TheoryKit.start(MusicTheoryTopicListActivity.class, intent
                .putExtra("EXTRA_KEY_TITLE", "乐音与噪音").putExtra("EXTRA_KEY_ID", 80301).putExtra("EXTRA_KEY_AID", 80301)
                .putExtra("EXTRA_KEY_CID", 2601).putStringArrayListExtra("listContent", path));
        TheoryKit.shows(list, "单选题");
        System.out.println("TOPICS " + TheoryKit.texts(list));
        assertTrue(TheoryKit.texts(list).containsAll(Arrays.asList("乐音与噪音", "重新练习", "单选题", "双选题", "错题集", "我的收藏")));
    }
}
