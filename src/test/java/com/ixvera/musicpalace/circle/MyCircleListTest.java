/*
 * Robolectric tests of the signed-in user's own circle posts. `myPosts` signs a seed user in and
 * builds the list screen on a tall screen, so all rows are laid out. The first test checks the
 * shown posts and their type labels, opens one post's picture full screen, and deletes a post
 * after confirming it. The second test cancels a deletion, then signs in a user with no posts and
 * expects the empty-list text.
 */
package com.ixvera.musicpalace.circle;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.clickRow;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.inRow;
import static com.ixvera.musicpalace.home.ScreenKit.opened;
import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static com.ixvera.musicpalace.mine.MineKit.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.EnlargePhotoActivity;
import com.ixvera.musicpalace.ui.MyCircleListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** 我的动态 of the mine tab: the user's own circle posts, deleted after a confirmation. */
@Config(qualifiers = "w360dp-h2600dp")
public class MyCircleListTest extends CircleKit {

    /**
     * `signIn` runs before the screen is built, so the list loads for this user.
     */
    private static View myPosts(String uid, int userLevel) {
        signIn(uid, 0, userLevel);
        return Robolectric.buildActivity(MyCircleListActivity.class).setup().get().getWindow().getDecorView();
    }

    // 6
    @Test
    public void myPostsShowAndOneIsDeletedAfterConfirming() {
        View list = myPosts("10001", 1);
        // Posts load after setup, so the test waits for one before reading texts.
        waitFor(() -> findText(list, "今天的合唱排练很顺利") != null);
        assertTrue(texts(list).containsAll(Arrays.asList("我的音乐圈", "李晓雯", "图文", "2024-05-08", "我的练习谱", "乐谱",
                "我的第一段弹唱", "视频")));
        // This post must not appear on this user's list.
        assertNull(findText(list, "《茉莉花》钢琴弹唱"));

        inRow(list, "我的练习谱", R.id.iv_video).performClick(); // its one picture, full screen
        EnlargePhotoActivity big = Robolectric.buildActivity(EnlargePhotoActivity.class, opened(EnlargePhotoActivity.class)).setup().get();
        // The pager has exactly one page, for the post's single picture.
        assertEquals(1, ((ViewPager) big.findViewById(R.id.preview_pager)).getAdapter().getCount());

        clickRow(list, "今天的合唱排练很顺利", R.id.iv_delete);
        // Deletion happens only after 确定 on the confirmation dialog.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> findText(list, "今天的合唱排练很顺利") == null);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Only the confirmed post goes, and the others stay listed.
        assertTrue(texts(list).contains("我的练习谱"));
    }

    @Test
    public void cancellingKeepsThePostAndNoPostsShowEmpty() {
        View list = myPosts("10001", 1);
        waitFor(() -> findText(list, "今天的合唱排练很顺利") != null);
        clickRow(list, "今天的合唱排练很顺利", R.id.iv_delete);
        // Choosing 取消 in the same dialog must leave the post in place.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        waitFor(() -> true);
        assertTrue(texts(list).contains("今天的合唱排练很顺利"));

        // Seed user 10103 has no posts, so the list shows its empty text.
        View none = myPosts("10103", 0);
        waitFor(() -> findText(none, "暂无数据") != null);
    }
}
