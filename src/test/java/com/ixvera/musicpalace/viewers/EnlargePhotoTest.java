/*
 * Drives EnlargePhotoActivity under Robolectric against an HTTP server on the loopback interface.
 * The server answers every path ending in .png with one fixed PNG body and every other path with
 * 404. Each test builds the activity from an intent carrying a start index and a URL list, waits
 * until the pager's current page has a drawable, and then dispatches touches. A short tap is
 * expected to finish the activity, and a 700 ms hold opens a menu whose first item is 保存. The
 * message shown after saving tells success from failure. The server is started before and stopped
 * after every test, so a test may swap its handler.
 */
package com.ixvera.musicpalace.viewers;

import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.commoncore.config.BaseConstants;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.EnlargePhotoActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** Full-screen photos, as the web page's lookImg opens them: paging, tap to close, long press to save. */
@RunWith(RobolectricTestRunner.class)
public class EnlargePhotoTest {

    /**
     * Serves the photos; it is created anew in imageHost and stopped in stop for every test.
     */
    private HttpServer images;
    /**
     * Root URL of the server ending in a slash, so tests append names such as a.png directly.
     */
    private String base;

    @Before
    public void imageHost() throws IOException {
        // A fixed PNG kept in memory; every .png request is answered with these same bytes.
        byte[] png = java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        // Port 0 lets the OS choose a free port, which is read back below when building base.
        images = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        images.createContext("/", exchange -> {
            // Only the path's suffix decides: /a.png and /b.png both succeed, and anything else
            // gets 404.
            boolean found = exchange.getRequestURI().getPath().endsWith(".png");
            // A length of -1 tells HttpServer that no body follows the 404; for 200 the exact
            // length is declared before writing.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? png.length : -1);
            // Closing the body stream ends the exchange even when nothing was written.
            try (OutputStream out = exchange.getResponseBody()) {
                if (found) {
                    out.write(png);
                }
            }
        });
        images.start();
        base = "http://" + images.getAddress().getHostString() + ":" + images.getAddress().getPort() + "/";
    }

    @After
    public void stop() {
        images.stop(0);
    }

    /**
     * The extras hold the index of the photo to show first and the URLs as an ArrayList; setup()
     * runs create, start and resume, so the pager is laid out when this returns.
     */
    private EnlargePhotoActivity open(int index, String... urls) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EnlargePhotoActivity.class);
        intent.putExtra(BaseConstants.EXTRA_ENLARGE_INDEX, index);
        intent.putExtra(BaseConstants.EXTRA_ENLARGE_PHOTO, new ArrayList<>(Arrays.asList(urls)));
        return Robolectric.buildActivity(EnlargePhotoActivity.class, intent).setup().get();
    }

    private static ImageView shownImage(EnlargePhotoActivity activity) {
        ViewPager pager = activity.findViewById(R.id.preview_pager);
        // Takes the child at the current item's position, so index 1 of two photos reads the
        // second child.
        ImageView image = pager.getChildAt(pager.getCurrentItem()).findViewById(R.id.iv_image);
        // The photo arrives over HTTP asynchronously, so this blocks until the ImageView has a
        // drawable.
        waitFor(() -> image.getDrawable() != null);
        return image;
    }

    /**
     * Sends a down and an up at (5,5) and advances the main looper by holdMillis in between, so 0
     * gives a tap and 700 a long press; the final 400 ms idle lets handlers posted after the up
     * run.
     */
    private static void touch(ImageView image, long holdMillis) {
        long down = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
        // The up event reuses the down time, so both events form one gesture lasting holdMillis.
        image.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** Long-presses the shown photo, picks 保存 and answers the message it ends with. */
    private static String saveShownImage(EnlargePhotoActivity activity) {
        // 700 ms is past the platform's long-press timeout, so this opens the save menu instead of
        // closing the screen.
        touch(shownImage(activity), 700);
        Dialog menu = ShadowDialog.getLatestDialog();
        // The menu's items live in a ListView somewhere inside the dialog's view tree.
        ListView choices = first(menu.getWindow().getDecorView(), ListView.class);
        assertEquals("保存", choices.getAdapter().getItem(0));
        choices.performItemClick(null, 0, 0);
        // Waits for a newer dialog that is showing and has text, which is the message the save
        // ends with.
        waitFor(() -> ShadowDialog.getLatestDialog() != menu && ShadowDialog.getLatestDialog().isShowing()
                && !texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).isEmpty());
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0);
    }

    /**
     * Depth-first search that returns the view itself when it matches, otherwise the first match
     * among its children in order, or null when there is none.
     */
    private static <T> T first(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = first(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void opensAtTheTappedPhotoAndATapCloses() {
        EnlargePhotoActivity activity = open(1, base + "a.png", base + "b.png");
        ViewPager pager = activity.findViewById(R.id.preview_pager);
        // Two URLs give two pages, and index 1 selects the second one.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        ImageView image = shownImage(activity);
        assertEquals(pager.getWidth(), image.getWidth()); // the photo fills the page
        assertEquals(pager.getHeight(), image.getHeight());

        // A zero-length hold is a plain tap, which is expected to finish the activity.
        touch(image, 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void longPressSavesThePhoto() {
        assertEquals("保存成功", saveShownImage(open(0, base + "a.png")));
    }

    @Test
    public void aPhotoThatCannotBeFetchedIsNotSaved() {
        EnlargePhotoActivity activity = open(0, base + "a.png");
        // The photo is loaded first, so the pager shows it before the server is switched to 404.
        shownImage(activity);
        // Replacing the root context makes every later request a bare 404 while the port stays the
        // same, so base remains valid for the save.
        images.removeContext("/");
        images.createContext("/", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        assertEquals("保存失败", saveShownImage(activity));
    }
}
