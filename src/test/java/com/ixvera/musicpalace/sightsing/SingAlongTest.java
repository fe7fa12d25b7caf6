package com.ixvera.musicpalace.sightsing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.config.BaseSystemDir;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.theory.TheoryKit;
import com.ixvera.musicpalace.ui.HomeSightSingingListNewActivity;
import com.ixvera.musicpalace.ui.ShiChangDetailsNewActivity;

import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.util.Arrays;

/** Jobs 2 to 4: a graded document's items; singing along with an item; retrying the document. */
public class SingAlongTest extends TheoryKit {

    private HomeSightSingingListNewActivity items;

    @Before
    public void openItems() {
        items = sightSingItems();
        shows(items, "第3条");
    }

    @Test
    public void itemsOfADocument() {
        assertTrue(texts(items).containsAll(Arrays.asList("初级视唱（一）", "重新练习", "第1条", "第2条", "第3条", "我的作业", "我的收藏")));
        click(items, "重新练习");
        ScreenKit.waitFor(() -> texts(items).contains("第1条"));
    }

    @Test
    public void singAlongRecordAndSubmit() {
        click(items, "第1条");
        ShiChangDetailsNewActivity detail = ScreenKit.next(ShiChangDetailsNewActivity.class);
        shows(detail, "初级视唱（一） 第1条");
        assertTrue(texts(detail).containsAll(Arrays.asList("00:00", "01:05", "播放", "上一条", "下一条", "收藏", "录制作业")));

        click(detail, "收藏");
        ImageView star = detail.findViewById(R.id.iv_collection);
        ScreenKit.waitFor(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.ic_shichang_sc);

        click(detail, "录制作业");
        TextView recorded = detail.findViewById(R.id.tv_lz_text);
        ScreenKit.waitFor(() -> recorded.getText().toString().matches("00:0[1-9]"));
        detail.findViewById(R.id.sll_lzzy).performClick();
        click(detail, "提交作业");
        File dir = new File(BaseSystemDir.DIR_AUDIO_FILE);
        ScreenKit.waitFor(() -> dir.list((d, name) -> name.endsWith("record_decode.mp3")).length == 1);
    }
}
