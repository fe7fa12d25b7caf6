/*
 * Tests posting to the circle. Each post signs in, opens the main screen, switches to the 音乐圈 tab,
 * taps its camera icon and picks 拍照 or 从相册选择 in the popup. The choice decides the type extra of
 * the post screen: 1 for the camera and 2 for the album. pause() runs before the post screen is
 * built, so the picker it opens is not dropped by its double-tap guard. pick then answers the
 * picker with temporary files, publish types the text and taps 发表, and a freshly built list of my
 * posts is searched until the text appears.
 */
package com.ixvera.musicpalace.circle;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.inRow;
import static com.ixvera.musicpalace.home.ScreenKit.opened;
import static com.ixvera.musicpalace.home.ScreenKit.shownPicture;
import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static com.ixvera.musicpalace.mine.MineKit.signIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.frag.MainYinYueQuanFragment;
import com.ixvera.musicpalace.ui.MyCircleListActivity;
import com.ixvera.musicpalace.ui.PublicCircleActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Posting to the circle: the camera icon of the 音乐圈 tab, then camera or album, text and pictures. */
@Config(qualifiers = "w360dp-h2600dp")
public class CirclePostTest extends CircleKit {

    /**
     * Every test posts as the same signed-in user.
     */
    @Before
    public void signedIn() {
        signIn("10001", 0, 1);
    }

    /** Taps the camera icon of the 音乐圈 tab and the popup's choice; the post screen it opens, with the picker up. */
    private static PublicCircleActivity choose(String choice, String type) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.getWindow().getDecorView(), "音乐圈");
        waitFor(() -> true);
        // The camera icon belongs to the tab's fragment, found by searching the fragment managers,
        // not to the activity's own views.
        page(main.getSupportFragmentManager(), MainYinYueQuanFragment.class).getView().findViewById(R.id.iv_right).performClick();
        // The choices are in a PopupWindow, so they are reached through the application's latest
        // popup instead of the activity window.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), choice);
        Intent post = opened(PublicCircleActivity.class);
        assertEquals(type, post.getStringExtra("type"));
        // This must come before building the post screen, since the screen opens the picker while
        // it is being set up.
        pause();
        return Robolectric.buildActivity(PublicCircleActivity.class, post).setup().get();
    }

    private static void publish(PublicCircleActivity post, String text) {
        ((EditText) post.findViewById(R.id.edt_content)).setText(text);
        click(post.getWindow().getDecorView(), "发表");
    }

    private static View myPosts() {
        return Robolectric.buildActivity(MyCircleListActivity.class).setup().get().getWindow().getDecorView();
    }

    /** Posts the text with the files picked (of the MIME type) from the popup's choice; my posts, once they show it. */
    private static View post(String choice, String type, String mimeType, String text, String... files) throws IOException {
        PublicCircleActivity post = choose(choice, type);
        // pick waits for the result listener that the open picker sets, so it only works after
        // choose.
        pick(mimeType, files);
        publish(post, text);
        // The screen finishes only after the post succeeds; RESULT_OK tells the opener to refresh.
        waitFor(post::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());
        // My posts are built anew each time, and the wait lets the list load until the new text is
        // there.
        View mine = myPosts();
        waitFor(() -> findText(mine, text) != null);
        return mine;
    }

    // 2
    @Test
    public void albumPhotosArePostedWithTheText() throws IOException {
        View mine = post("从相册选择", "2", "image/jpeg", "周末去听了音乐会", "yinyuehui1.jpg", "yinyuehui2.jpg");
        assertTrue(texts(mine).contains("图文"));
        // The photos are in the row of the post's own text; both picked files should be drawn
        // showing the bytes written to them.
        RecyclerView photos = inRow(mine, "周末去听了音乐会", R.id.rv_photo);
        waitFor(() -> photos.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            assertArrayEquals(PICKED, shownPicture(photos.getChildAt(i).findViewById(R.id.iv_img)));
        }
    }

    @Test
    public void aCameraPhotoIsPosted() throws IOException {
        post("拍照", "1", "image/jpeg", "琴房一角", "paizhao.jpg");
    }

    @Test
    public void anMp4GoesToTheOssBucketAndIsPostedAsAVideo() throws IOException {
        View mine = post("从相册选择", "2", "video/mp4", "今天的练琴视频", "lianqin.mp4");
        // A count is used instead of a contains check, since 视频 can appear more than once on my
        // posts.
        assertEquals(2, texts(mine).stream().filter("视频"::equals).count());
    }

    @Test
    public void textComesFirstThenAPictureOrVideo() throws IOException {
        PublicCircleActivity post = choose("从相册选择", "2");
        // No file is picked, and the text is checked first: with empty text the toast is 请输入内容,
        // and with text but no media it is 请选择图片或者视频, while the screen stays open throughout.
        publish(post, "");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        publish(post, "只有文字");
        assertEquals("请选择图片或者视频", ShadowToast.getTextOfLatestToast());
        assertFalse(post.isFinishing());
    }
}
