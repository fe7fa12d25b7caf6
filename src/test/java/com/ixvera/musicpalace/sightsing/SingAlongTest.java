package com.ixvera.musicpalace.sightsing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.config.BaseSystemDir;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.theory.TheoryKit;
import com.ixvera.musicpalace.ui.HomeSightSingingListNewActivity;
import com.ixvera.musicpalace.ui.ShiChangDetailsNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/** Jobs 2 to 4: a graded document's items; singing along with an item; retrying the document. */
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

    @After
    public void closeTips() {
        TheoryKit.closeTips();
    }

    @Test
    public void itemsOfADocument() {
        assertTrue(TheoryKit.texts(items).containsAll(Arrays.asList("初级视唱（一）", "重新练习", "第1条", "第2条", "第3条", "我的作业", "我的收藏")));
        TheoryKit.click(items, "重新练习");
        ScreenKit.waitFor(() -> TheoryKit.texts(items).contains("第1条"));
    }

    @Test
    public void singAlongRecordAndSubmit() {
        TheoryKit.click(items, "第1条");
        ShiChangDetailsNewActivity detail = TheoryKit.next(items, ShiChangDetailsNewActivity.class);
        TheoryKit.shows(detail, "初级视唱（一） 第1条");
        assertTrue(TheoryKit.texts(detail).containsAll(Arrays.asList("00:00", "01:05", "播放", "上一条", "下一条", "收藏", "录制作业")));

        TheoryKit.click(detail, "收藏");
        ImageView star = detail.findViewById(R.id.iv_collection);
        ScreenKit.waitFor(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.ic_shichang_sc);

        TheoryKit.click(detail, "录制作业");
        TextView recorded = detail.findViewById(R.id.tv_lz_text);
        ScreenKit.waitFor(() -> recorded.getText().toString().matches("00:0[1-9]"));
        detail.findViewById(R.id.sll_lzzy).performClick();
        TheoryKit.click(detail, "提交作业");
        File dir = new File(BaseSystemDir.DIR_AUDIO_FILE);
        ScreenKit.waitFor(() -> dir.list((d, name) -> name.endsWith("record_decode.mp3")).length == 1);
    }
}
