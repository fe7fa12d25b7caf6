package com.ixvera.musicpalace.sightsing;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.theory.TheoryKit;
import com.ixvera.musicpalace.ui.ShiChangXiaoKaoDetailsActivity;
import com.ixvera.musicpalace.ui.TestPaperOtherDetailNewActivity;
import com.ixvera.musicpalace.ui.TestPaperTitleCollectionActivity;

import org.junit.Test;

import java.util.Arrays;

/** Jobs 8 and 9: a paper's small test with the keyboard; the collected papers, a paper opening with its audio items. */
public class PaperCollectionTest extends TheoryKit {

    @Test
    public void smallTestWithKeyboard() {
        ShiChangXiaoKaoDetailsActivity test = start(ShiChangXiaoKaoDetailsActivity.class, new Intent()
                .putExtra("EXTRA_KEY_TITLE", "2023年视唱真题（一）").putExtra("EXTRA_KEY_EID", 82501).putExtra("EXTRA_KEY_MODEL", 4));
        shows(test, "2023年视唱真题（一）");
        ScreenKit.waitFor(() -> ((RecyclerView) test.findViewById(R.id.rlv_list)).getAdapter().getItemCount() == 4);
        click(test, "›");
        click(test, "‹");
    }

    @Test
    public void collectedPaperOpens() {
        TestPaperTitleCollectionActivity collection = start(TestPaperTitleCollectionActivity.class,
                new Intent().putExtra("EXTRA_KEY_CID", 2801));
        shows(collection, "2023年视唱真题（一）");
        assertTrue(!texts(collection).contains("2023年视唱真题（二）"));
        click(collection, "2023年视唱真题（一）");
        TestPaperOtherDetailNewActivity paper = ScreenKit.next(TestPaperOtherDetailNewActivity.class);
        shows(paper, "第二题 二声部视唱");
        assertTrue(texts(paper).containsAll(Arrays.asList("2023年视唱真题（一）", "第一题 单声部视唱", "已收藏")));
    }
}
