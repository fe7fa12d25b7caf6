package com.ixvera.musicpalace.mine;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.mine.MineKit.dialogWith;
import static com.ixvera.musicpalace.mine.MineKit.open;
import static com.ixvera.musicpalace.mine.MineKit.root;
import static com.ixvera.musicpalace.mine.MineKit.see;
import static com.ixvera.musicpalace.mine.MineKit.type;
import static org.junit.Assert.assertTrue;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.FeedBackActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Job 6: feedback is sent to the suggestions endpoint; an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void student() {
        StubServer.reset();
        MineKit.signIn("10001", 2, 1);
    }

    @Test
    public void feedbackIsSent() {
        FeedBackActivity feedback = open(FeedBackActivity.class);
        see(feedback, "意见反馈");
        click(root(feedback), "提交");
        dialogWith("请输入您的问题或建议");
        type(feedback, R.id.edt_question, "希望增加钢琴曲目");
        see(feedback, "8/200");
        click(root(feedback), "提交");
        MineKit.said("感谢您的反馈");
        assertTrue(feedback.isFinishing());
    }
}
