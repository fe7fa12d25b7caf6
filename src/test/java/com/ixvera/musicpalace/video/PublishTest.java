/*
 * Drives the video tab's publish flow under Robolectric, from the tab's publish button to checks
 * of what the stub server stored and what other users can see. publish sets the user level and
 * taps the button. The note test answers the picture selector through its result listener, the
 * video test feeds a fake media store through Gallery and passes the trim screen, and the third
 * test checks the member gate and the form's validation order. fillAndPublish posts with a chosen
 * visibility, and worksSeenBy switches token and uid and opens user 10001's profile to see which
 * posts it lists.
 */
package com.ixvera.musicpalace.video;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.closeTips;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.inRow;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.shownPicture;
import static com.ixvera.musicpalace.home.ScreenKit.started;
import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static com.ixvera.musicpalace.home.ScreenKit.tip;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static com.ixvera.musicpalace.mine.MineKit.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.second.myclass.activity.VideoUserActivity;
import com.ixvera.musicpalace.second.video.activity.OtherInfoActivity;
import com.ixvera.musicpalace.second.video.activity.PublicVideoNewActivity;
import com.ixvera.musicpalace.ui.OpenVipActivity;
import com.ixvera.musicpalace.ui.SelectVideoActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.ixvera.musicpalace.ui.ZhidingFriendsListActivity;
import com.tencent.imsdk.v2.ImCloud;
import com.marvhong.videoeffect.act.TrimVideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import stubserver.StubServer;

/** Publishing from the video tab (5): members only, images or a (trimmed) video, with who may see it. */
@Config(qualifiers = "w360dp-h2600dp")
public class PublishTest extends FeedKit {

    /**
     * Set by publish and used again after publishing, so the same tab view can open the user's own
     * works.
     */
    private View tab;

    @Before
    public void pickerReady() {
        // Clears the picture library's static last-click time before each test, so a time left by
        // an earlier test does not make its fast-click check swallow this test's first tap.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
    }

    @After
    public void closeTipsLeft() {
        // Dismisses any tip a test left showing, so the next test's tip() checks start from none.
        closeTips();
    }

    /** Taps 发布 on the video tab as a user of the level. */
    private void publish(int userLevel) {
        // The tab reads the level when the button is tapped: 1 opens the type popup, 0 brings the
        // upgrade question in the third test.
        BaseApplication.mPreferenceProvider.setUserLevel(userLevel);
        tab = videoTab();
        tab.findViewById(R.id.iv_publish).performClick();
        waitFor(() -> true);
    }

    /** The shown window (dialog, popup or screen) that shows the text, waiting for it. */
    private static View window(String text) {
        // One-element array, because the lambda can only capture effectively final locals but must
        // hand back the view it finds.
        View[] found = new View[1];
        waitFor(() -> {
            // Scans every root view the window manager holds, so dialogs and popups, which are
            // separate windows, are searched as well as screens; if several match, the last one
            // scanned is kept.
            for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
                if (findText(view, text) != null) {
                    found[0] = view;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The device's media store, holding the videos a test puts in it. */
    public static class Gallery extends ContentProvider {
        /**
         * Rows returned for every query, whatever its uri, selection or sort; MatrixCursor matches
         * each row's values to the caller's projection by position, so a row needs as many values
         * as the projection has columns. Must be set before the provider is queried.
         */
        static Object[][] videos;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : videos) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded; Robolectric.setupContentProvider
            // creates it and registers it under an authority.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static File file(String name) throws Exception {
        // Writes four filler bytes into the app cache so selectors and uploads get a path that
        // exists; an existing file of the same name is overwritten.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), new byte[]{1, 2, 3, 4});
        return file;
    }

    /** Fills the form, chooses who may see it and publishes; waits for the screen to close. */
    private static void fillAndPublish(PublicVideoNewActivity form, String title, String visibility) {
        View root = form.getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.edt_title)).setText(title);
        // The counter shows the title's length out of 20, e.g. 今日乐理笔记 has six characters, so 6/20
        // must appear.
        see(root, title.length() + "/20");
        ((EditText) root.findViewById(R.id.et_content)).setText("练习心得");
        // The visibility row starts at 公开可见; tapping it opens a chooser where the option is picked
        // and confirmed with 完成, after which the row shows the choice.
        click(root, "公开可见");
        click(popup(), visibility);
        click(popup(), "完成");
        see(root, visibility);
        click(root, "发布");
        // Publishing finishes the form, and the success toast is read only after that.
        waitFor(form::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    /** What another user sees of 李晓雯's works. */
    private static View worksSeenBy(String token, String uid) {
        // Switching token and uid makes later requests go out as that user, so the profile lists
        // what the server lets that viewer see.
        BaseApplication.mPreferenceProvider.setToken(token);
        BaseApplication.mPreferenceProvider.setUId(uid);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherInfoActivity.class).putExtra("userId", "10001");
        View other = Robolectric.buildActivity(OtherInfoActivity.class, intent).setup().get().getWindow().getDecorView();
        // This post is visible to every viewer, so waiting for it proves the list has loaded, and
        // a later null from findText means a post is hidden rather than not yet shown.
        see(other, "我的第一段弹唱");
        return other;
    }

    // 5
    @Test
    public void aMemberPublishesANoteOnlyForHerself() throws Exception {
        publish(1);
        click(popup(), "笔记");
        // The selector activity is only recorded as started, so the test answers it through the
        // selector config's result listener instead of driving its screen.
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(picker.getComponent().getClassName().startsWith("com.luck.picture.lib"));
        LocalMedia page = LocalMedia.generateLocalMedia(file("note.png").getPath(), "image/png");
        // The real path is the same file path, so whichever of the two the form reads points to an
        // existing file.
        page.setRealPath(page.getPath());
        LocalMedia page2 = LocalMedia.generateLocalMedia(file("note2.png").getPath(), "image/png");
        page2.setRealPath(page2.getPath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Arrays.asList(page, page2)));
        PublicVideoNewActivity form = next(PublicVideoNewActivity.class);
        // The form receives type 5 for a picture note; the video test expects 2.
        assertEquals(5, form.getIntent().getIntExtra("type", 0));

        fillAndPublish(form, "今日乐理笔记", "仅自己可见");

        // rl_user on the kept tab opens the signed-in user's own works, where even a self-only
        // post must appear.
        tab.findViewById(R.id.rl_user).performClick();
        View works = next(VideoUserActivity.class).getWindow().getDecorView();
        see(works, "今日乐理笔记");
        assertEquals(1, Collections.frequency(texts(works), "今日乐理笔记")); // posted once, with both keys
        // The stub keeps the last fields sent to its video_dynamic store; images is
        // comma-separated, so two entries mean both picked pages were sent.
        assertEquals(2, StubServer.lastStored("video_dynamic", "images").split(",").length);
        // User 10002 must not see the self-only note on the author's profile.
        assertNull(findText(worksSeenBy("seedtoken10002", "10002"), "今日乐理笔记"));
    }

    @Test
    public void aVideoGoesThroughTheTrimScreenAndIsHiddenFromTheChosenFriend() throws Exception {
        File video = file("lesson.mp4");
        // Two media store rows: a clip of 600 and the lesson of 125400, which the select screen
        // must show as 02:05 (125400 ms is 125 s, that is 2 min 5 s); the assertNull on 00:01
        // checks the short clip is not listed.
        Gallery.videos = new Object[][]{{file("short.mp4").getPath(), 600L}, {video.getPath(), 125400L}};
        // Registers Gallery under the MediaStore authority, so the select screen's media store
        // queries reach it.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // Gives the metadata retriever a frame for the lesson's path only, so a thumbnail can be
        // made for it.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));

        chat(10001);
        // Makes 10101 a friend of 10001 in the chat stub, so the friend list can offer it and it
        // is later checked as one of the hidden viewers.
        ImCloud.importFriend("yydt-10001", "yydt-10101");
        publish(1);
        click(popup(), "视频");
        View select = next(SelectVideoActivity.class).getWindow().getDecorView();
        see(select, "02:05");
        assertNull(findText(select, "00:01"));
        // Tapping 剪辑视频 before a video is chosen must be refused with a tip.
        click(select, "剪辑视频");
        waitFor(() -> tip() != null);
        assertEquals("请选择视频", tip());
        closeTips();
        ((View) findText(select, "02:05").getParent()).performClick();
        // The row was selected by clicking the parent of its duration label; this second tap
        // starts trimming.
        click(select, "剪辑视频");

        Intent trim = started(TrimVideoActivity.class);
        // The trim screen receives the lesson's path, so the 02:05 row was the one selected.
        assertEquals(video.getPath(), trim.getStringExtra("videoPath"));
        // The started intent is only recorded, so the trim activity is built by hand from it.
        View trimmer = Robolectric.buildActivity(TrimVideoActivity.class, trim).setup().get().getWindow().getDecorView();
        click(trimmer, "下一步");
        PublicVideoNewActivity form = next(PublicVideoNewActivity.class);
        assertEquals(2, form.getIntent().getIntExtra("type", 0));

        View root = form.getWindow().getDecorView();
        click(root, "公开可见");
        // 部分不可见 needs a list of friends to hide from, so 完成 leads to the friend list instead of
        // back to the form.
        click(popup(), "部分不可见");
        click(popup(), "完成");
        View friends = next(ZhidingFriendsListActivity.class).getWindow().getDecorView();
        see(friends, "王建国");
        click(friends, "王建国");
        click(friends, "陈思远");
        // The confirm label counts the chosen friends, so it reads 确定(2) only when both taps
        // registered.
        click(friends, "确定(2)");
        // The form joins the names with commas, so the first name is shown ending in one.
        see(root, "王建国,");
        see(root, "陈思远");
        assertTrue(findText(root, "陈思远").getGlobalVisibleRect(new Rect())); // the strip shows both names without a swipe
        ((EditText) root.findViewById(R.id.edt_title)).setText("钢琴练习视频");
        ((EditText) root.findViewById(R.id.et_content)).setText("练习心得");
        click(root, "发布");
        waitFor(form::isFinishing);

        // Both hidden friends, 10002 and 10101, see the profile without the video; 10003, not
        // chosen, sees it with a cover.
        assertNull(findText(worksSeenBy("seedtoken10002", "10002"), "钢琴练习视频"));
        assertNull(findText(worksSeenBy("seedtoken10101", "10101"), "钢琴练习视频"));
        View works = worksSeenBy("seedtoken10003", "10003");
        see(works, "钢琴练习视频");
        assertTrue(shownPicture(inRow(works, "钢琴练习视频", R.id.iv_class_pic)).length > 0);
    }

    @Test
    public void onlyMembersMayPublishAndTheFormNeedsTitleContentAndImages() throws Exception {
        // publish(0) then sets level 0, so the tab asks to upgrade instead of opening the type
        // popup.
        signIn("10003", 0, 0);
        publish(0);
        // The upgrade question shows in its own window, so window() searches every window; 是 opens
        // the VIP screen.
        click(window("仅会员可发布！是否前往升级会员？"), "是");
        started(OpenVipActivity.class);

        // Built directly with an empty image list, so the last step reaches the missing-images
        // check.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublicVideoNewActivity.class)
                .putExtra("type", 6).putExtra("bannerPath", new ArrayList<>());
        PublicVideoNewActivity form = Robolectric.buildActivity(PublicVideoNewActivity.class, intent).setup().get();
        View root = form.getWindow().getDecorView();
        // Each step fills the field named in its first cell, then expects the tip in its second: a
        // blank form asks for a title, title only asks for content, both filled asks for images.
        String[][] steps = {{"", "请输入标题"}, {"edt_title", "请输入内容"}, {"et_content", "请选择您要发布的图片"}};
        for (String[] step : steps) {
            // The first step has an empty name and fills nothing.
            if (!step[0].isEmpty()) {
                ((EditText) root.findViewById(step[0].equals("edt_title") ? R.id.edt_title : R.id.et_content)).setText("小星星");
            }
            click(root, "发布");
            waitFor(() -> step[1].equals(tip()));
            // Closing the tip lets the next step's wait see only the tip that step causes.
            closeTips();
        }

        // Leaving asks for confirmation: 继续编辑 keeps the form open and only 退出 finishes it.
        form.onBackPressed();
        see(popup(), "返回将不保留本次编辑内容\n确认要退出发布吗？");
        click(popup(), "继续编辑");
        assertTrue(!form.isFinishing());
        form.onBackPressed();
        click(popup(), "退出");
        assertTrue(form.isFinishing());
    }
}
