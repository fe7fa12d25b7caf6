package com.ixvera.musicpalace.vocal;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.ChoirRecordActivity;
import com.ixvera.musicpalace.ui.HomeInstrumentalActivity;
import com.ixvera.musicpalace.ui.HomeInstrumentalRecordActivity;
import com.ixvera.musicpalace.ui.HomeVocalMusicNewActivity;
import com.ixvera.musicpalace.ui.QiYueRecordResultActivity;
import com.ixvera.musicpalace.ui.VocalMusicRecordResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

/** Jobs 6 and 8: record a song (recording system of the vocal home) or an instrument, then pick the effect and name the work. */
@RunWith(RobolectricTestRunner.class)
public class RecordingTest {

    @Before
    public void signIn() {
        VocalKit.signIn();
        VocalKit.grantPermissions();
        VocalKit.microphone();
    }

    @After
    public void closeTips() {
        VocalKit.closeTips();
    }

    /** Taps start, records a moment, taps 完成; gives the recorded PCM file the result screen gets. */
    private static Intent record(View recorder, Class<? extends android.app.Activity> result) {
        click(recorder, "开始录音");
        assertTrue(com.ixvera.musicpalace.home.ScreenKit.texts(recorder).containsAll(Arrays.asList("退出", "重录", "完成")));
        VocalKit.pause(300);
        click(recorder, "完成");
        Intent intent = VocalKit.nextIntent(result);
        assertTrue(new File(intent.getStringExtra("recordFilePath")).length() > 0);
        return intent;
    }

    @Test
    public void choirRecordingNeedsATitle() {
        View home = VocalKit.root(VocalKit.start(HomeVocalMusicNewActivity.class, new Intent()));
        click(home, "录音系统");
        ChoirRecordActivity recorder = VocalKit.next(ChoirRecordActivity.class);
        VocalMusicRecordResultActivity result = VocalKit.start(VocalMusicRecordResultActivity.class,
                record(VocalKit.root(recorder), VocalMusicRecordResultActivity.class));
        assertTrue(VocalKit.texts(result).containsAll(Arrays.asList("录音", "原声", "考场", "录音棚", "音乐厅", "保存作品", "分享")));

        click(VocalKit.root(result), "保存作品");
        assertEquals("请输入标题", VocalKit.tip());
    }

    @Test
    public void instrumentRecordingNeedsTheNameOfAnOtherInstrument() {
        View home = VocalKit.root(VocalKit.start(HomeInstrumentalActivity.class, new Intent()));
        click(home, "我要录制");
        HomeInstrumentalRecordActivity recorder = VocalKit.next(HomeInstrumentalRecordActivity.class);
        QiYueRecordResultActivity result = VocalKit.start(QiYueRecordResultActivity.class,
                record(VocalKit.root(recorder), QiYueRecordResultActivity.class));
        View root = VocalKit.root(result);
        assertTrue(VocalKit.texts(result).containsAll(Arrays.asList("钢琴", "古筝", "其他")));

        click(root, "保存作品");
        assertEquals("请输入作品名称", VocalKit.tip());
        ((EditText) result.findViewById(R.id.edt_input_title)).setText("我的古筝曲");
        click(root, "其他");
        assertEquals(View.VISIBLE, result.findViewById(R.id.edt_input_qiyue).getVisibility());
        click(root, "保存作品");
        assertEquals("请输入种类名称", VocalKit.tip());
    }
}
