package com.ixvera.musicpalace.sightsing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.theory.TheoryKit;
import com.ixvera.musicpalace.ui.HomeMusicTheoryMoreActivity;
import com.ixvera.musicpalace.ui.HomeSightSingOldActivity;
import com.ixvera.musicpalace.ui.HomeSightSingingExamActivity;
import com.ixvera.musicpalace.ui.HomeSightSingingExamNewActivity;
import com.ixvera.musicpalace.ui.HomeSightSingingListActivity;
import com.ixvera.musicpalace.ui.HomeSightSingingListNewActivity;
import com.ixvera.musicpalace.ui.HomeSightSingingNewActivity;
import com.ixvera.musicpalace.ui.HomeTeachOnlineDetailActivity;
import com.ixvera.musicpalace.ui.ShiChangDetailsActivity;
import com.ixvera.musicpalace.ui.ShiChangXiaoKaoDetailsActivity;
import com.ixvera.musicpalace.ui.TestPaperTitleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Jobs 1, 2, 7 and 8: the sight-singing home; graded documents behind their gate; old jianpu / wuxianpu lists to a paper's small test. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class SightSingHomeTest {

    @Before
    public void signIn() {
        TheoryKit.signIn(10003);
        TheoryKit.grantStorage();
    }

    @After
    public void closeTips() {
        TheoryKit.closeTips();
    }

    @Test
    public void homeCategoriesAndTeaching() {
        HomeSightSingingNewActivity home = TheoryKit.start(HomeSightSingingNewActivity.class, new Intent());
        TheoryKit.shows(home, "初级视唱");
        assertTrue(TheoryKit.texts(home).containsAll(Arrays.asList("视唱", "老版视唱", "在线教学", "更多", "视唱入门：读谱与节奏",
                "视唱进阶：音准训练", "分级视唱", "中级视唱", "题型练习", "单声部视唱")));
        TheoryKit.click(home, "视唱入门：读谱与节奏");
        TheoryKit.nextIntent(home, HomeTeachOnlineDetailActivity.class);
        TheoryKit.click(home, "初级视唱");
        Intent exam = TheoryKit.nextIntent(home, HomeSightSingingExamNewActivity.class);
        assertEquals(2521, exam.getIntExtra("EXTRA_KEY_CID", 0));
        TheoryKit.click(home, "更多");
        HomeMusicTheoryMoreActivity more = TheoryKit.next(home, HomeMusicTheoryMoreActivity.class);
        TheoryKit.shows(more, "视唱进阶：音准训练");
        assertTrue(TheoryKit.texts(more).contains("在线教学"));
    }

    @Test
    public void typePracticeOpensTheItem() {
        HomeSightSingingListActivity items = TheoryKit.start(HomeSightSingingListActivity.class,
                new Intent().putExtra("EXTRA_KEY_TITLE", "单声部视唱").putExtra("EXTRA_KEY_CID", 2391));
        TheoryKit.shows(items, "单声部第2条");
        TheoryKit.click(items, "单声部第1条");
        ShiChangDetailsActivity detail = TheoryKit.next(items, ShiChangDetailsActivity.class);
        TheoryKit.shows(detail, "单声部第1条 单声部第1条");
    }

    @Test
    public void gradedDocumentsBehindTheirGate() {
        HomeSightSingingExamNewActivity docs = TheoryKit.start(HomeSightSingingExamNewActivity.class,
                new Intent().putExtra("EXTRA_KEY_TITLE", "初级视唱").putExtra("EXTRA_KEY_CID", 2521));
        TheoryKit.shows(docs, "初级视唱（三）");
        TheoryKit.click(docs, "初级视唱（一）");
        Intent items = TheoryKit.nextIntent(docs, HomeSightSingingListNewActivity.class);
        assertEquals(82201, items.getIntExtra("EXTRA_KEY_AID", 0));
        TheoryKit.click(docs, "初级视唱（三）");
        ScreenKit.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ScreenKit.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(Arrays.asList("选择支付方式", "初级视唱（三）")));
    }

    @Test
    public void oldListsToAPapersSmallTest() {
        HomeSightSingOldActivity old = TheoryKit.start(HomeSightSingOldActivity.class, new Intent());
        TheoryKit.shows(old, "简谱视唱二级");
        TheoryKit.click(old, "五线谱");
        TheoryKit.shows(old, "五线谱视唱一级");
        TheoryKit.click(old, "简谱");
        TheoryKit.click(old, "简谱视唱一级");
        HomeSightSingingExamActivity papers = TheoryKit.next(old, HomeSightSingingExamActivity.class);
        TheoryKit.shows(papers, "简谱视唱（一）");
        TheoryKit.click(papers, "简谱视唱（一）");
        TestPaperTitleActivity titles = TheoryKit.next(papers, TestPaperTitleActivity.class);
        TheoryKit.shows(titles, "简谱视唱第2首");
        TheoryKit.click(titles, "简谱视唱第1首");
        ShiChangXiaoKaoDetailsActivity test = TheoryKit.next(titles, ShiChangXiaoKaoDetailsActivity.class);
        TheoryKit.shows(test, "简谱视唱第1首");
    }
}
