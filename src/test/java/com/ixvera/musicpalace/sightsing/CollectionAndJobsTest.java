package com.ixvera.musicpalace.sightsing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.theory.TheoryKit;
import com.ixvera.musicpalace.ui.HomeSightSingingListNewActivity;
import com.ixvera.musicpalace.ui.HomeSightSingingNewCollectionListActivity;
import com.ixvera.musicpalace.ui.MyJobActivity;
import com.ixvera.musicpalace.ui.ShareClassGroupListActivity;
import com.ixvera.musicpalace.ui.ShiChangDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** Jobs 5 and 6: my sight-singing collection; my sing jobs, sharing the chosen ones and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class CollectionAndJobsTest {

    private HomeSightSingingListNewActivity items;

    @Before
    public void openItems() {
        TheoryKit.signIn();
        TheoryKit.grantStorage();
        items = TheoryKit.start(HomeSightSingingListNewActivity.class, new Intent()
                .putExtra("EXTRA_KEY_TITLE", "初级视唱（一）").putExtra("EXTRA_KEY_ID", 82201).putExtra("EXTRA_KEY_AID", 82201)
                .putExtra("EXTRA_KEY_CID", 2521).putExtra("EXTRA_KEY_MODEL", 3)
                .putStringArrayListExtra("listContent", new ArrayList<>(Arrays.asList("初级视唱"))));
        TheoryKit.shows(items, "第3条");
    }

    @After
    public void closeTips() {
        TheoryKit.closeTips();
    }

    @Test
    public void collectionOpensTheItem() {
        TheoryKit.click(items, "我的收藏");
        HomeSightSingingNewCollectionListActivity collection = TheoryKit.next(items, HomeSightSingingNewCollectionListActivity.class);
        TheoryKit.shows(collection, "第2条");
        assertTrue(TheoryKit.texts(collection).containsAll(Arrays.asList("收藏", "第2条")));
        TheoryKit.click(collection, "第2条");
        ShiChangDetailsActivity detail = TheoryKit.next(collection, ShiChangDetailsActivity.class);
        TheoryKit.shows(detail, "初级视唱（一） 第2条");
    }

    @Test
    public void myJobsShareAndDelete() {
        TheoryKit.click(items, "我的作业");
        MyJobActivity jobs = TheoryKit.next(items, MyJobActivity.class);
        TheoryKit.shows(jobs, "2024-05-02 作业");
        assertTrue(TheoryKit.texts(jobs).containsAll(Arrays.asList("我的作业", "2024-05-01 作业", "第1条", "01:05", "第3条", "01:12")));

        jobs.findViewById(R.id.rl_right).performClick();
        assertEquals("请选择您要分享的作业", TheoryKit.tip());
        // tick the first recording, then share it to a class
        ((View) ScreenKit.findText(TheoryKit.root(jobs), "第1条").getParent())
                .findViewById(R.id.rl_share).performClick();
        jobs.findViewById(R.id.rl_right).performClick();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TheoryKit.click(share.getContentView(), "班级");
        Intent intent = TheoryKit.nextIntent(jobs, ShareClassGroupListActivity.class);
        assertTrue(intent.getStringExtra("beans").contains("\"title\":\"初级视唱（一）第1条\""));

        TheoryKit.click(jobs, "删除");
        ScreenKit.waitFor(() -> !TheoryKit.texts(jobs).contains("2024-05-02 作业"));
        assertTrue(TheoryKit.texts(jobs).contains("2024-05-01 作业"));
    }
}
