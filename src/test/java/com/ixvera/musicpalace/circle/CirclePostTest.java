package com.ixvera.musicpalace.circle;

import static com.ixvera.musicpalace.circle.CircleKit.page;
import static com.ixvera.musicpalace.circle.CircleKit.pause;
import static com.ixvera.musicpalace.circle.CircleKit.pick;
import static com.ixvera.musicpalace.circle.CircleKit.signIn;
import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.opened;
import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.frag.MainYinYueQuanFragment;
import com.ixvera.musicpalace.ui.MyCircleListActivity;
import com.ixvera.musicpalace.ui.PublicCircleActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import stubserver.StubServer;

/** Posting to the circle: the camera icon of the 音乐圈 tab, then camera or album, text and pictures. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2600dp")
public class CirclePostTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void reset() {
        StubServer.reset();
        signIn("10001", 1);
    }

    /** Taps the camera icon of the 音乐圈 tab and the popup's choice; the post screen it opens, with the picker up. */
    private static PublicCircleActivity choose(String choice, String type) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.getWindow().getDecorView(), "音乐圈");
        waitFor(() -> true);
        page(main.getSupportFragmentManager(), MainYinYueQuanFragment.class).getView().findViewById(R.id.iv_right).performClick();
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), choice);
        Intent post = opened(PublicCircleActivity.class);
        assertEquals(type, post.getStringExtra("type"));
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

    // 2
    @Test
    public void albumPhotosArePostedWithTheText() throws IOException {
        PublicCircleActivity post = choose("从相册选择", "2");
        pick("image/jpeg", "yinyuehui1.jpg", "yinyuehui2.jpg");
        publish(post, "周末去听了音乐会");
        waitFor(post::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());

        View mine = myPosts();
        waitFor(() -> findText(mine, "周末去听了音乐会") != null);
        assertTrue(texts(mine).contains("图文"));
    }

    @Test
    public void aCameraPhotoIsPosted() throws IOException {
        PublicCircleActivity post = choose("拍照", "1");
        pick("image/jpeg", "paizhao.jpg");
        publish(post, "琴房一角");
        waitFor(post::isFinishing);
        View mine = myPosts();
        waitFor(() -> findText(mine, "琴房一角") != null);
    }

    @Test
    public void anMp4GoesToTheOssBucketAndIsPostedAsAVideo() throws IOException {
        PublicCircleActivity post = choose("从相册选择", "2");
        pick("video/mp4", "lianqin.mp4");
        publish(post, "今天的练琴视频");
        waitFor(post::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        View mine = myPosts();
        waitFor(() -> findText(mine, "今天的练琴视频") != null);
        assertEquals(2, texts(mine).stream().filter("视频"::equals).count());
    }

    @Test
    public void textComesFirstThenAPictureOrVideo() throws IOException {
        PublicCircleActivity post = choose("从相册选择", "2");
        publish(post, "");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        publish(post, "只有文字");
        assertEquals("请选择图片或者视频", ShadowToast.getTextOfLatestToast());
        assertFalse(post.isFinishing());
    }
}
