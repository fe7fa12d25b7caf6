/*
 * Opens the first exercise book from the theory home, then a chapter's answer page, and saves its
 * pictures. The save popup is found as the application's latest PopupWindow. Its list must hold
 * two pictures before save is tapped. Success is read from the latest toast and polled, because
 * saving finishes later.
 */
package com.ixvera.musicpalace.theory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.HomeMusicTheoryAnswerDetailActivity;
import com.ixvera.musicpalace.ui.HomeMusicTheoryAnswerListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The exercise-book answers by chapter; a chapter's answer pages, saved from the stand-in. */
public class AnswerBookTest extends TheoryKit {

    @Test
    public void chapterAnswersOfferedForSaving() {
        home().findViewById(R.id.iv_book_1).performClick();
        HomeMusicTheoryAnswerListActivity chapters = ScreenKit.next(HomeMusicTheoryAnswerListActivity.class);
        // Waiting for the second chapter's title makes sure the list has loaded before its other
        // texts are checked.
        shows(chapters, "第二章 节奏与节拍");
        assertTrue(texts(chapters).containsAll(Arrays.asList("乐理综合练习册答案", "第一章 音与音高")));
        click(chapters, "第一章 音与音高");
        HomeMusicTheoryAnswerDetailActivity answer = ScreenKit.next(HomeMusicTheoryAnswerDetailActivity.class);
        shows(answer, "第一章 音与音高");
        click(answer, "保存图片");
        PopupWindow save = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView pictures = save.getContentView().findViewById(R.id.rlv_content);
        // Two entries is the number of answer pictures this chapter has on the server.
        assertEquals(2, pictures.getAdapter().getItemCount());
        save.getContentView().findViewById(R.id.tv_save).performClick();
        ScreenKit.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
