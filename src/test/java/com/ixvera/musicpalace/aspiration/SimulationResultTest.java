package com.ixvera.musicpalace.aspiration;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.clickRow;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.opened;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.settle;
import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static com.ixvera.musicpalace.mine.MineKit.root;
import static com.ixvera.musicpalace.mine.MineKit.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.ixvera.base.ui.ImagePreviewActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.aspiration.AspirationSchoolDescActivity;
import com.ixvera.musicpalace.ui.aspiration.AspirationSimulationResultActivity;
import com.ixvera.musicpalace.ui.aspiration.AspirationSimulationVoluteerListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

/** The match after the results are out, swapping schools (by the system, by the user), saving the plan as a picture. */
@Config(qualifiers = "w360dp-h2600dp")
public class SimulationResultTest extends AspirationKit {

    private Activity form;
    private Activity result;
    private View root;

    @Before
    public void match() {
        signIn("10001", 2, 1);
        form = input(true, "2张");
        // ranks within the lines of all four schools (音教 1268 and 1650, 音表 986 and 2105)
        type(form, "560", "1200", "575", "900");
        click(root(form), "兼报");
        click(popup(), "求稳型");
        click(popup(), "确定");
        assertTrue(findText(root(form), "求稳型").isSelected());
        result = matched();
        root = root(result);
    }

    private Activity matched() {
        click(root(form), "开始匹配");
        // the loading film plays before the match is asked for
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4860));
        Activity matched = next(AspirationSimulationResultActivity.class);
        see(root(matched), "李晓雯");
        return matched;
    }

    @Test
    public void schoolsAreSwappedAndThePlanIsSavedToMyList() throws IOException {
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("历史类 声乐", "兼报", "音教投档分", "560", "投档分位次", "1200",
                "音表投档分", "575", "900", "01", "南京师范大学", "85%", "02", "南京艺术学院", "03", "江苏师范大学", "04", "扬州大学", "28%")));

        // the system picks one of the 音教 schools offered for the first place
        clickRow(root, "南京师范大学", R.id.tv_change);
        waitFor(() -> findText(popup(), "系统智能替换(还剩3次)") != null);
        click(popup(), "系统智能替换(还剩3次)");
        waitFor(() -> findText(root, "南京师范大学") == null);
        shown = texts(root);
        assertTrue(shown.contains("苏州大学") || shown.contains("南通大学"));
        // the school swapped in opens its detail
        String swapped = shown.contains("苏州大学") ? "苏州大学" : "南通大学";
        click(root, swapped);
        View school = root(next(AspirationSchoolDescActivity.class));
        see(school, swapped);
        // its majors and past scores are its line in the match
        assertTrue(texts(school).toString(), texts(school).containsAll(swapped.equals("苏州大学")
                ? Arrays.asList("苏州大学音教专业组", "590", "1290", "6800元/学年") : Arrays.asList("南通大学音教专业组", "586", "1340", "6200元/学年")));

        // for the second place the user asks for 音表 schools and picks one
        clickRow(root, "南京艺术学院", R.id.tv_change);
        waitFor(() -> findText(popup(), "替换为音表院校") != null);
        click(popup(), "替换为音表院校");
        settle(500);
        click(popup(), "自选替换(还剩3次)");
        waitFor(() -> findText(popup(), "江南大学") != null);
        assertTrue(texts(popup()).containsAll(Arrays.asList("音表院校", "共2所", "徐州工程学院")));
        click(popup(), "确定替换");
        assertEquals("请选择学校", ShadowToast.getTextOfLatestToast());
        click(popup(), "江南大学");
        click(popup(), "确定替换");
        waitFor(() -> findText(root, "南京艺术学院") == null);
        assertTrue(texts(root).containsAll(Arrays.asList("02", "江南大学")));

        // a second 音教 swap leaves out the school the first one brought into the plan
        clickRow(root, "江苏师范大学", R.id.tv_change);
        waitFor(() -> findText(popup(), "自选替换(还剩2次)") != null);
        click(popup(), "自选替换(还剩2次)");
        waitFor(() -> findText(popup(), "共1所") != null);
        assertNull(findText(popup(), shown.contains("苏州大学") ? "苏州大学" : "南通大学"));

        click(root, "生成志愿表");
        View sheet = popup();
        see(sheet, "1701\n江南大学");
        // the plan is in the sheet's scroll view, with its list, and the save button stays on the screen
        ViewGroup plan = sheet.findViewById(R.id.scroll_view);
        assertSame(sheet.findViewById(R.id.ll_content), plan.getChildAt(0));
        assertTrue(plan.findViewById(R.id.rlv_img).getHeight() > 0);
        assertTrue(sheet.findViewById(R.id.tv_save).getGlobalVisibleRect(new Rect()));
        click(sheet, "保存");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        View mine = root(next(AspirationSimulationVoluteerListActivity.class));
        assertTrue(result.isFinishing());
        see(mine, "刚刚");
        assertTrue(texts(mine).containsAll(Arrays.asList("兼报", "音乐教育投档分 560分", "位次 1200名", "音乐表演投档分 575分", "位次 900名")));
        // its picture is the one the app uploaded
        click(mine, "兼报");
        String picture = opened(ImagePreviewActivity.class).getStringArrayListExtra("imageList").get(0);
        assertEquals(StubServer.lastStored("upload", "path"), picture);
        try (InputStream in = new URL(picture).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    @Test
    public void aLowerRankMatchesAndOffersOnlyTheSchoolsWhoseLineAllowsIt() {
        type(form, "560", "1500", "", "");
        View lower = root(matched());
        List<String> shown = texts(lower);
        assertTrue(shown.toString(), shown.contains("江苏师范大学"));
        assertTrue(shown.toString(), Collections.disjoint(shown, Arrays.asList("南京师范大学", "南京艺术学院", "扬州大学")));

        // the system offers in its place the other schools this match's rank reaches: none
        clickRow(lower, "江苏师范大学", R.id.tv_change);
        waitFor(() -> findText(popup(), "系统智能替换(无推荐)") != null);
    }

    @Test
    public void theFirstRowIsANeighbourOfTheSideAsked() {
        // 音教 reaches only 江苏师范大学, the first row; 音表 扬州大学 and 江南大学, and 徐州工程学院 too
        type(form, "560", "1600", "560", "1012");
        click(root(form), "兼报");
        click(popup(), "求稳型");
        click(popup(), "确定");
        View plan = root(matched());
        clickRow(plan, "扬州大学", R.id.tv_change);
        waitFor(() -> findText(popup(), "系统智能替换(无推荐)") != null);
    }

    @Test
    public void aPlanOfOneSideAsksOnceForTheSchoolsInAPlace() {
        type(form, "560", "1200", "", "");
        View plan = root(matched());
        clickRow(plan, "南京师范大学", R.id.tv_change);
        waitFor(() -> findText(popup(), "自选替换(还剩3次)") != null);
        settle(500);
        assertEquals("1", StubServer.lastStored("volunteer_change", "id"));
    }

    @Test
    public void beforeTheResultsAPerformancePlanShowsItsMajorScoreTitle() {
        form = input(false, "2张");
        type(form, "", "", "240", "540");
        List<String> shown = texts(root(matched()));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("纯报音表", "音表专业分", "240", "文化分", "540")));
    }

    @Test
    public void leavingAsksFirstAndTheBackKeyIsIgnored() {
        result.onBackPressed();
        assertTrue(!result.isFinishing());
        result.findViewById(R.id.rlyt_back).performClick();
        click(popup(), "继续填报");
        assertTrue(!result.isFinishing());
        result.findViewById(R.id.rlyt_back).performClick();
        click(popup(), "确定退出");
        assertTrue(result.isFinishing());
    }
}
