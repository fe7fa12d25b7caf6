/*
 * Submits feedback through FeedBackActivity: an empty submit is refused with a prompt dialog,
 * typed text updates the length counter, and a second submit shows a thank-you message and
 * finishes the screen.
 */
package com.ixvera.musicpalace.mine;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static org.junit.Assert.assertTrue;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.FeedBackActivity;

import org.junit.Before;
import org.junit.Test;

/** Feedback is sent to the suggestions endpoint; an empty one is refused. */
public class FeedbackTest extends MineKit {

    @Before
    public void student() {
        signIn("10001", 2, 1);
    }

    @Test
    public void feedbackIsSent() {
        FeedBackActivity feedback = open(FeedBackActivity.class);
        see(feedback, "意见反馈");
        click(root(feedback), "提交");
        dialogWith("请输入您的问题或建议");
        type(feedback, R.id.edt_question, "希望增加钢琴曲目");
        // The counter shows typed characters out of 200; 希望增加钢琴曲目 is 8 characters, hence 8/200.
        see(feedback, "8/200");
        click(root(feedback), "提交");
        said("感谢您的反馈");
        assertTrue(feedback.isFinishing());
    }
}
