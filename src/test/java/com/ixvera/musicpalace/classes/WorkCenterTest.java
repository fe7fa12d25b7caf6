/*
 * Drives the class homework centre through its screens. A student signs in, opens the centre from
 * the class page, picks two album pictures and publishes. A teacher then signs in, finds today's
 * row with its count, opens the picture list and deletes the work. A second test makes one hand-in
 * attempt fail by redirecting the upload URL, then checks that the retry stores exactly two
 * pictures.
 */
package com.ixvera.musicpalace.classes;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.inRow;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.settle;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.second.myclass.activity.PublicWorkActivity;
import com.ixvera.musicpalace.second.myclass.activity.WorkCenterActivity;
import com.ixvera.musicpalace.second.myclass.activity.WorkCenterNewActivity;

import org.junit.Test;

import stubserver.StubServer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The homework centre of a class (its chat's class page): a student hands in pictures; the teacher sees them counted and listed under the day, and deletes them. */
public class WorkCenterTest extends ClassKit {

    /**
     * Opens the centre from the class page each time it is called, so it also serves to reload the
     * list after a change.
     */
    private static View center() {
        click(classPage(), "作业中心");
        return root(next(WorkCenterNewActivity.class));
    }

    /** The student opens the hand-in from the centre and picks two pictures from the album. */
    private PublicWorkActivity handInTwoPictures() {
        // The dialog choice must come before next, and pick after it: the chosen pictures go to
        // the publish screen that next returns.
        signIn(10001, 2);
        click(center(), "提交作业");
        clickInDialog("选择相册");
        PublicWorkActivity publish = next(PublicWorkActivity.class);
        pick("work1.png", "work2.png");
        return publish;
    }

    @Test
    public void studentHandsInPicturesAndTheTeacherSeesThem() {
        PublicWorkActivity publish = handInTwoPictures();
        // Publishing with pictures but no text is refused with a prompt, so pictures alone are not
        // enough.
        click(root(publish), "发布");
        toast("请输入内容");
        ((EditText) publish.findViewById(R.id.edt_content)).setText("《小星星》识谱练习");
        click(root(publish), "发布");
        toast("提交成功");
        // Waits until the publish screen closes before switching user, so the hand-in has finished
        // when the teacher looks.
        waitFor(publish::isFinishing);

        signIn(10002, 1);
        // Builds today's heading in the same yyyy-MM-dd pattern the centre groups rows by.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        View center = center();
        see(center, today);
        View day = inRow(center, today, R.id.rlv_content);
        // The picture category of today's row counts the one student who handed in.
        assertEquals("今日1人已完成", ((TextView) inRow(day, "图片作业", R.id.tv_cate_num)).getText().toString());
        click(day, "图片作业");
        View work = root(next(WorkCenterActivity.class));
        see(work, today);
        see(work, "《小星星》识谱练习");
        see(work, "李晓雯");

        // Deletes through the row holding this work's text, then confirms the dialog.
        inRow(work, "《小星星》识谱练习", R.id.iv_delete).performClick();
        clickInDialog("确定");
        toast("删除成功");
        View reopened = center();
        // An earlier seeded day stays listed while today's row disappears, because today's only
        // work was deleted.
        see(reopened, "2024-05-02");
        assertNull(findText(reopened, today));
    }

    /** The hand-in fails once (no connection), which the student is told, and is sent again: the work holds the two pictures once. */
    @Test
    public void handingInAgainAfterAFailureSendsThePicturesOnce() {
        PublicWorkActivity publish = handInTwoPictures();
        ((EditText) publish.findViewById(R.id.edt_content)).setText("《小星星》识谱练习");
        // Keeps the real upload URL so the finally block can restore it even if an assertion
        // fails; otherwise later tests would post to the dead address.
        String handIn = BaseNetUrlUtils.CLASS_UPLOAD_WORD;
        // Points the hand-in at a local port where nothing listens, so this one request fails.
        BaseNetUrlUtils.CLASS_UPLOAD_WORD = "http://127.0.0.1:1/";
        try {
            click(root(publish), "发布");
            toast("请求失败！");
        } finally {
            BaseNetUrlUtils.CLASS_UPLOAD_WORD = handIn;
        }
        // The second publish goes out with the URL restored.
        click(root(publish), "发布");
        toast("提交成功");
        // The stored job field is comma-separated, so two entries mean each picture went once; had
        // the failed attempt's pictures been kept as well, there would be four.
        assertEquals(2, StubServer.lastStored("work_upload", "job").split(",").length);
    }
}
