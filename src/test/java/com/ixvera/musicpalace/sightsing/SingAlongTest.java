package com.ixvera.musicpalace.sightsing;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.theory.TheoryKit;
import com.ixvera.musicpalace.ui.HomeSightSingingListNewActivity;
import com.ixvera.musicpalace.ui.ShiChangDetailsNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** Jobs 2 to 4: a document's items; singing along with an item; retrying the document. */
@RunWith(RobolectricTestRunner.class)
public class SingAlongTest {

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

    @Test
    public void itemsOpenTheSingAlong() {
        System.out.println("ITEMS " + TheoryKit.texts(items));
        assertTrue(TheoryKit.texts(items).containsAll(Arrays.asList("初级视唱（一）", "重新练习", "第1条", "第2条", "第3条", "我的作业", "我的收藏")));
        TheoryKit.click(items, "第1条");
        ShiChangDetailsNewActivity detail = TheoryKit.next(items, ShiChangDetailsNewActivity.class);
        TheoryKit.shows(detail, "初级视唱（一） 第1条");
        System.out.println("DETAIL " + TheoryKit.texts(detail));
        TheoryKit.click(detail, "播放");
        TheoryKit.click(detail, "录制作业");
        ScreenKit.waitFor(() -> !TheoryKit.texts(detail).contains("录制作业"));
        detail.findViewById(R.id.sll_lzzy).performClick();
        TheoryKit.click(detail, "提交作业");
        ScreenKit.waitFor(() -> "提交成功".equals(TheoryKit.toast()));
        System.out.println("AFTER " + TheoryKit.texts(detail));
    }
}
