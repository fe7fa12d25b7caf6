/*
 * Drives the vocal screens end to end against the stub server, which VocalKit resets and signs
 * user 10001 into before each test, so every test starts from the same seeded works. Screens are
 * reached as a user reaches them, from the home tab's 声乐 entry, and each ScreenKit.next call picks
 * up the activity that the previous click started. worksCenter records and saves a new work over
 * SONG, so the center lists that song next to the seeded 茉莉花 work. myWorks opens the works list
 * again from the home tab, so it shows the server's current state.
 */
package com.ixvera.musicpalace.vocal;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.clickRow;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.AudioRecordResultActivity;
import com.ixvera.musicpalace.ui.HomeScoreResultActivity;
import com.ixvera.musicpalace.ui.HomeScoringCenterActivity;
import com.ixvera.musicpalace.ui.HomeVocalMusicNewActivity;
import com.ixvera.musicpalace.ui.MyProductionActivity;
import com.ixvera.musicpalace.ui.VideoSelectActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/** My works (delete, comment), the works center (delete, upload a video), a work's score and its payment. */
public class WorksTest extends VocalKit {

    /** The works center, as the app opens it once a song sung over is saved. */
    private static HomeScoringCenterActivity worksCenter() {
        // singOver sets up the permissions, microphone and player it needs. Saving on its result
        // screen creates the new work that the center then lists under SONG.
        AudioRecordResultActivity result = singOver();
        click(root(result), "保存作品");
        return ScreenKit.next(HomeScoringCenterActivity.class);
    }

    @Test
    public void myWorksAreListedCommentedAndDeleted() {
        View home = root(fromHomeTab("声乐", HomeVocalMusicNewActivity.class));
        click(home, "作品展示");
        MyProductionActivity works = ScreenKit.next(MyProductionActivity.class);
        View root = root(works);
        ScreenKit.see(root, "我的作品：我爱你中国");
        // The expected time is formatted at test time with the same pattern, so the string follows
        // the JVM's default time zone rather than being a fixed literal.
        assertTrue(texts(works).containsAll(Arrays.asList("我的作品：茉莉花", "跟伴奏唱",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(1714752300000L)), "清唱"))); // its seeded seconds
        assertFalse(texts(works).contains("王建国的作品：黄河")); // another user's

        // 评论 and 删除 are clicked without naming a row. The later checks, with 茉莉花 gone and 我爱你中国
        // still listed, show which row these clicks reach.
        click(root, "评论");
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        see(pop, "0条评论");
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();

        click(root, "删除");
        waitFor(() -> findText(root, "我的作品：茉莉花") == null);
        assertTrue(texts(works).contains("我的作品：我爱你中国"));
    }

    @Test
    public void worksCenterDeletesAndUploadsVideoWorks() {
        HomeScoringCenterActivity center = worksCenter();
        View root = root(center);
        ScreenKit.see(root, "我的作品：茉莉花");
        // The center holds both a work scored 92 and an unscored one offering 我要评分. The scoring
        // test below opens each of them from here.
        assertTrue(texts(center).containsAll(Arrays.asList("作品中心", SONG, "92", "我要评分", "上传视频作品")));
        clickRow(root, "我的作品：茉莉花", R.id.btnDelete);
        waitFor(() -> findText(root, "我的作品：茉莉花") == null);
        click(root, "上传视频作品");
        // Only the start of VideoSelectActivity is checked. root still refers to the center's
        // list, which the deletes further down use.
        ScreenKit.started(VideoSelectActivity.class);

        // the saved work, liked and then deleted, leaves its like to none saved after it
        View works = myWorks();
        ScreenKit.see(works, SONG);
        clickRow(works, SONG, R.id.ll_production_zan);
        // getText gives a CharSequence, so contentEquals compares its characters without
        // converting them to a String first.
        waitFor(() -> "1".contentEquals(ScreenKit.<TextView>inRow(works, SONG, R.id.ic_production_zan_num).getText()));
        // root is still the works center opened at the start of this test, so the delete happens
        // there and not in the works list from myWorks.
        clickRow(root, SONG, R.id.btnDelete);
        waitFor(() -> findText(root, SONG) == null);
        // Only the save that worksCenter performs matters here: it adds a second work under SONG
        // after the first was deleted.
        worksCenter();
        View again = myWorks();
        ScreenKit.see(again, SONG);
        assertEquals("0", ScreenKit.<TextView>inRow(again, SONG, R.id.ic_production_zan_num).getText().toString());
    }

    /** My works, as the vocal home's 作品展示 opens them. */
    private static View myWorks() {
        click(root(fromHomeTab("声乐", HomeVocalMusicNewActivity.class)), "作品展示");
        return root(ScreenKit.next(MyProductionActivity.class));
    }

    @Test
    public void unscoredWorkOffersPaidScoringAndScoredWorkShowsItsScore() {
        View root = root(worksCenter());
        ScreenKit.see(root, "我要评分");
        click(root, "我要评分");
        HomeScoreResultActivity unscored = ScreenKit.next(HomeScoreResultActivity.class);
        ScreenKit.see(root(unscored), "30.00");
        assertTrue(texts(unscored).containsAll(Arrays.asList("我要评分", "20.00", "在线支付")));
        click(root(unscored), "在线支付");
        // 在线支付 opens a dialog rather than an activity, so the latest dialog is checked and its
        // decor view is read for the ordered price.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // the order is made at the saved work's member price, as the dialog shows it to a member, and paying it stays unpaid
        assertEquals("20.00", ScreenKit.orderedPrice(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        unscored.findViewById(R.id.iv_btn_play).performClick(); // the saved recording plays
        // 3_000_000 is a thousand times the 3000 ms that playable(3000) in sungOver gives every
        // source. The bar's max is therefore in a unit a thousand times finer than milliseconds.
        waitFor(() -> ((SeekBar) unscored.findViewById(R.id.seek_bar)).getMax() == 3_000_000);

        // root belongs to the works center, not to the unscored result screen, so clicking 92
        // opens the scored work's result from the center.
        click(root, "92");
        HomeScoreResultActivity scored = ScreenKit.next(HomeScoreResultActivity.class);
        ScreenKit.see(root(scored), "评分结果");
        assertTrue(texts(scored).contains("92"));
        assertFalse(texts(scored).contains("在线支付"));
    }
}
