/*
 * Exercises the report form the video pager opens for post 501. open runs before each test: it
 * resets the picker's click guard, starts the screen through ReportDynamicActivity.start and waits
 * for the type choices. The first test fills type, reason and two screenshots and follows the
 * upload through the stub server to the stored files. The second submits step by step to check the
 * order of the refusals. pickScreenshots answers the picker's activity result with two files it
 * writes.
 */
package com.ixvera.musicpalace.video;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.closeTips;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.opener;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static com.ixvera.musicpalace.home.ScreenKit.tip;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.ReportDynamicActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import stubserver.StubServer;

/** Reporting a post (8), opened as the video pager's 举报 opens it: type, reason and screenshot required. */
@Config(qualifiers = "w360dp-h2600dp")
public class ReportTest extends FeedKit {

    /**
     * Rebuilt before each test together with form, so no screen state carries over between tests.
     */
    private ReportDynamicActivity screen;
    private View form;

    @Before
    public void open() {
        // Clears the static last-click time, so the picker's fast-click check does not refuse this
        // test's first tap.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        ReportDynamicActivity.start(opener(), 501);
        screen = next(ReportDynamicActivity.class);
        form = screen.getWindow().getDecorView();
        // Waiting for one type label makes sure the types are shown before a test reads or taps
        // them.
        see(form, "垃圾广告");
    }

    @After
    public void closeTipsLeft() {
        closeTips();
    }

    private void submitRefused(String message) {
        // The submit must be refused with exactly this tip, which is then closed so the next wait
        // starts with none showing.
        click(form, "提交");
        waitFor(() -> message.equals(tip()));
        closeTips();
    }

    /** The user taps the "+" cell and picks two screenshots in the gallery it opens. */
    private void pickScreenshots() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the picker ignores taps within 600 ms of the last
        ((View) findText(screen.findViewById(R.id.iv_select), "+").getParent()).performClick();
        // Robolectric only records the picker started for a result, so the test builds the answer
        // itself.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        ArrayList<LocalMedia> shots = new ArrayList<>();
        for (String name : new String[]{"shot.png", "shot2.png"}) {
            File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            // Three known bytes per file, compared again after upload to prove the stored images
            // are the picked files.
            java.nio.file.Files.write(shot.toPath(), new byte[]{1, 2, 3});
            LocalMedia media = LocalMedia.generateLocalMedia(shot.getPath(), "image/png");
            media.setRealPath(shot.getPath());
            shots.add(media);
        }
        // receiveResult delivers the selection, under the picture library's result key, to the
        // screen with RESULT_OK.
        Intent picked = new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, shots);
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, picked);
    }

    // 8
    @Test
    public void aCompleteReportIsSentAndTheFormCloses() throws Exception {
        // The types and the empty counter 0/1000 show before any input.
        assertTrue(texts(form).containsAll(Arrays.asList("举报", "色情低俗", "侵犯权益", "其他", "0/1000")));
        click(form, "垃圾广告");
        ((EditText) form.findViewById(R.id.et_content)).setText("评论区发布广告");
        // 评论区发布广告 has seven characters, so the counter reads 7/1000.
        see(form, "7/1000");
        pickScreenshots();
        click(form, "提交");
        waitFor(screen::isFinishing);
        assertEquals("举报成功，我们会尽快处理", ShadowToast.getTextOfLatestToast());
        assertEquals("1", StubServer.lastStored("report", "id")); // sent once, with both keys
        // image holds comma-separated stored names, one per screenshot.
        String[] images = StubServer.lastStored("report", "image").split(",");
        assertEquals(2, images.length);
        for (String image : images) {
            // Each name is fetched from the stub's file path next to its api base and compared
            // byte for byte with what was written.
            assertArrayEquals(new byte[]{1, 2, 3}, new URL(StubServer.baseUrl().replace("/api/", "/musicpalace-exam/" + image)).openStream().readAllBytes());
        }
    }

    @Test
    public void typeReasonAndScreenshotAreCheckedInThatOrder() throws Exception {
        // With nothing chosen, the type is checked first.
        submitRefused("请选择类型");
        click(form, "其他");
        submitRefused("请填写举报原因");
        ((EditText) form.findViewById(R.id.et_content)).setText("   ");
        // A reason of only spaces passes the reason check, so the next refusal is about the
        // missing screenshot.
        submitRefused("请选择图片");
        assertFalse(screen.isFinishing());
    }
}
