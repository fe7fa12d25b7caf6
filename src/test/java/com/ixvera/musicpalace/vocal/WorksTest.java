package com.ixvera.musicpalace.vocal;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ixvera.musicpalace.ui.HomeScoreResultActivity;
import com.ixvera.musicpalace.ui.HomeScoringCenterActivity;
import com.ixvera.musicpalace.ui.HomeVocalMusicNewActivity;
import com.ixvera.musicpalace.ui.MyProductionActivity;
import com.ixvera.musicpalace.ui.VideoSelectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Jobs 9, 12 and 13: my works (delete, comment), the works center (delete, upload a video), a work's score and its payment. */
@RunWith(RobolectricTestRunner.class)
public class WorksTest {

    @Before
    public void signIn() {
        VocalKit.signIn();
    }

    @After
    public void closeTips() {
        VocalKit.closeTips();
    }

    @Test
    public void myWorksAreListedCommentedAndDeleted() {
        View home = VocalKit.root(VocalKit.start(HomeVocalMusicNewActivity.class, new Intent()));
        click(home, "作品展示");
        MyProductionActivity works = VocalKit.next(MyProductionActivity.class);
        View root = VocalKit.root(works);
        VocalKit.waitText(root, "我的作品：我爱你中国");
        assertTrue(VocalKit.texts(works).containsAll(Arrays.asList("我的作品：茉莉花", "跟伴奏唱", "2024-05-03 16:05:00", "清唱")));
        assertFalse(VocalKit.texts(works).contains("王建国的作品：黄河")); // another user's

        click(root, "评论");
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitFor(() -> findText(pop, "0条评论") != null);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();

        click(root, "删除");
        waitFor(() -> findText(root, "我的作品：茉莉花") == null);
        assertTrue(VocalKit.texts(works).contains("我的作品：我爱你中国"));
    }

    @Test
    public void worksCenterDeletesAndUploadsVideoWorks() {
        HomeScoringCenterActivity center = VocalKit.start(HomeScoringCenterActivity.class, new Intent().putExtra("EXTRA_KEY_TYPE", 1));
        View root = VocalKit.root(center);
        VocalKit.waitText(root, "我的作品：茉莉花");
        assertTrue(VocalKit.texts(center).containsAll(Arrays.asList("作品中心", "92", "我要评分", "上传视频作品")));
        click(root, "删除");
        waitFor(() -> findText(root, "我的作品：茉莉花") == null);
        click(root, "上传视频作品");
        VocalKit.nextIntent(VideoSelectActivity.class);
    }

    @Test
    public void unscoredWorkOffersPaidScoringAndScoredWorkShowsItsScore() {
        HomeScoringCenterActivity center = VocalKit.start(HomeScoringCenterActivity.class, new Intent().putExtra("EXTRA_KEY_TYPE", 1));
        View root = VocalKit.root(center);
        VocalKit.waitText(root, "我要评分");
        click(root, "我要评分");
        HomeScoreResultActivity unscored = VocalKit.next(HomeScoreResultActivity.class);
        VocalKit.waitText(VocalKit.root(unscored), "30.00");
        assertTrue(VocalKit.texts(unscored).containsAll(Arrays.asList("我要评分", "20.00", "在线支付")));
        click(VocalKit.root(unscored), "在线支付");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        click(root, "92");
        HomeScoreResultActivity scored = VocalKit.next(HomeScoreResultActivity.class);
        VocalKit.waitText(VocalKit.root(scored), "评分结果");
        assertTrue(VocalKit.texts(scored).contains("92"));
        assertFalse(VocalKit.texts(scored).contains("在线支付"));
    }
}
