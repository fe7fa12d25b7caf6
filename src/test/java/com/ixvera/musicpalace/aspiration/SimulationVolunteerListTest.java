/*
 * Tests the list of my volunteer plans. It shows a saved plan with its time, mode and scores, and
 * tapping the plan opens an image preview of its picture. The add icon starts the simulation form,
 * and the isOpen extra it carries follows the server's config for whether the results are out.
 */
package com.ixvera.musicpalace.aspiration;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.opened;
import static com.ixvera.musicpalace.home.ScreenKit.opener;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.started;
import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static com.ixvera.musicpalace.mine.MineKit.root;
import static com.ixvera.musicpalace.mine.MineKit.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixvera.base.ui.ImagePreviewActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.aspiration.AspirationSimulationInputActivity;
import com.ixvera.musicpalace.ui.aspiration.AspirationSimulationVoluteerListActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

import java.util.Arrays;
import java.util.Collections;

/** My volunteer plans: each saved plan, its picture; adding one opens the form in the mode the server's config sets. */
@Config(qualifiers = "w360dp-h2600dp")
public class SimulationVolunteerListTest extends AspirationKit {

    @Test
    public void myPlansShowTheirScoresAndPicture() {
        signIn("10001", 2, 1);
        // start fires the intent from a plain opener, and next returns the list activity built
        // from it.
        AspirationSimulationVoluteerListActivity.start(opener());
        Activity list = next(AspirationSimulationVoluteerListActivity.class);
        View root = root(list);
        see(root, "2025-06-20 10:30");
        assertTrue(texts(root).containsAll(Arrays.asList("我的志愿", "纯报音教", "历史类 声乐", "音乐教育专业分 240分", "文化分 540分")));

        click(root, "纯报音教");
        Intent picture = opened(ImagePreviewActivity.class);
        // The expected address is the server's base URL with /api/ swapped for the file path; a
        // base ending in /api/ becomes one ending in /files/volunteer/v1.png.
        assertEquals(Collections.singletonList(StubServer.baseUrl().replace("/api/", "/files/volunteer/v1.png")),
                picture.getStringArrayListExtra("imageList"));

        // the results are out (config gaokao_result_release = 1)
        list.findViewById(R.id.iv_input).performClick();
        // started only reads the intent the tap fired, without building the form; isOpen defaults
        // to false, so a true value must come from the activity.
        Intent form = started(AspirationSimulationInputActivity.class);
        assertTrue(form.getBooleanExtra("isOpen", false));
    }
}
