package com.ixvera.musicpalace.mine;

import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.frag.MainGouWuCheFragment;
import com.ixvera.musicpalace.frag.YiGouHistoryFragment;
import com.ixvera.musicpalace.ui.HomeCommonSenseDetailActivity;
import com.ixvera.musicpalace.ui.HomeTeachOnlineDetailActivity;

import org.junit.Before;
import org.junit.Test;

/** Job 7: the purchased tab lists bought courses and viewed documents; one opens, one is deleted. */
public class PurchasedTest extends MineKit {

    @Before
    public void student() {
        signIn("10001", 2, 1);
    }

    @Test
    public void purchasedCoursesAndHistoryTab() {
        Activity tab = host(MainGouWuCheFragment.getInstance());
        see(tab, "乐理基础精讲（上）");
        see(tab, "1280");
        com.ixvera.musicpalace.home.ScreenKit.click(root(tab), "常见调式与音阶");
        Intent opened = shadowOf(tab).getNextStartedActivity();
        assertEquals(HomeCommonSenseDetailActivity.class.getName(), opened.getComponent().getClassName());
        com.ixvera.musicpalace.home.ScreenKit.click(root(tab), "浏览历史");
        see(tab, "节奏听辨专项练习");
    }

    @Test
    public void historyOpensAndDeletes() {
        Activity page = host(YiGouHistoryFragment.getInstance());
        see(page, "节奏听辨专项练习");
        see(page, "乐理基础精讲（上）");
        RecyclerView list = page.findViewById(R.id.rlv_list);
        list.getChildAt(0).findViewById(R.id.llyt_root_view).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(HomeTeachOnlineDetailActivity.class.getName(), opened.getComponent().getClassName());

        list.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        toast("删除成功");
        waitFor(() -> findText(root(page), "节奏听辨专项练习") == null);
        see(page, "乐理基础精讲（上）");
    }
}
