/*
 * Works in the 初级视唱（一） item list that SightSingKit opens before each test. One test checks which
 * tiles show as practised, and that an item opened from 我的收藏 turns practised once the list
 * resumes. It also checks that 重新练习 clears all three items. The other records after
 * VocalKit.microphone() and submits. It then finds the recording in 我的作业 under today's date, with
 * the length that was read before submitting.
 */
package com.ixvera.musicpalace.sightsing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.HomeSightSingingNewCollectionListActivity;
import com.ixvera.musicpalace.ui.MyJobActivity;
import com.ixvera.musicpalace.ui.ShiChangDetailsActivity;
import com.ixvera.musicpalace.ui.ShiChangDetailsNewActivity;
import com.ixvera.musicpalace.ui.ShiChangDetailsStudentScoreActivity;
import com.ixvera.musicpalace.vocal.VocalKit;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** A graded document's items; singing along with an item, the next item, the submitted recording and its detail; retrying the document (an item opened from 我的收藏 too). */
public class SingAlongTest extends SightSingKit {

    @Test
    public void shownItemsArePractisedUntilRetried() {
        // As the list first loads, item 3 shows as practised and item 2 does not.
        assertTrue(practised("第3条"));
        assertFalse(practised("第2条"));
        click(items, "第1条");
        ShiChangDetailsNewActivity detail = ScreenKit.next(ShiChangDetailsNewActivity.class);
        shows(detail, "初级视唱（一） 第1条");
        click(detail, "下一条");
        shows(detail, "初级视唱（一） 第2条");

        click(items, "我的收藏");
        click(ScreenKit.next(HomeSightSingingNewCollectionListActivity.class), "第2条");
        shows(ScreenKit.next(ShiChangDetailsActivity.class), "初级视唱（一） 第2条");
        // The new state of item 2 shows only after the list reloads, so it is waited for.
        backToItems();
        ScreenKit.waitFor(() -> practised("第2条"));
        click(items, "重新练习");
        ScreenKit.waitFor(() -> !practised("第1条") && !practised("第2条") && !practised("第3条"));
    }

    @Test
    public void submittedRecordingIsListedUnderToday() {
        VocalKit.microphone();
        click(items, "第1条");
        ShiChangDetailsNewActivity detail = ScreenKit.next(ShiChangDetailsNewActivity.class);
        shows(detail, "初级视唱（一） 第1条");
        assertTrue(texts(detail).containsAll(Arrays.asList("00:00", "01:05", "播放", "上一条", "下一条", "收藏", "录制作业")));

        click(detail, "录制作业");
        TextView recorded = detail.findViewById(R.id.tv_lz_text);
        // Waits until the recording has run 2 to 9 seconds, shown as 00:02 to 00:09.
        ScreenKit.waitFor(() -> recorded.getText().toString().matches("00:0[2-9]"));
        // Tapping the record area again stops recording; the 300 ms settle lets the shown length
        // stop changing before it is read.
        detail.findViewById(R.id.sll_lzzy).performClick();
        ScreenKit.settle(300);
        String length = recorded.getText().toString();
        click(detail, "提交作业");
        // The record area becoming disabled marks the submission as done.
        ScreenKit.waitFor(() -> !detail.findViewById(R.id.sll_lzzy).isEnabled());

        click(items, "我的作业");
        MyJobActivity jobs = ScreenKit.next(MyJobActivity.class);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()) + " 作业";
        shows(jobs, today);
        List<String> shown = texts(jobs);
        int at = shown.indexOf(today);
        // The texts from today's heading on must be exactly these five, in this order, ending with
        // the length read before submitting.
        assertEquals(Arrays.asList(today, "分享", "初级视唱（一）", "第1条", length), shown.subList(at, at + 5));
        ScreenKit.clickRow(root(jobs), length, R.id.tv_look);
        ShiChangDetailsStudentScoreActivity submitted = ScreenKit.next(ShiChangDetailsStudentScoreActivity.class);
        shows(submitted, "初级视唱（一） 第1条");
    }
}
