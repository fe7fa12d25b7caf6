/*
 * Records through the choir and instrument recorders with the microphone set up before each test,
 * then checks the rules of the result screens for saving. The record helper presses start, lets
 * 300 ms pass and presses 完成. It returns the intent for the result activity only after checking
 * that the file it names is not empty, and tests build that activity themselves. The choir test
 * saves a titled work, finds it in my works with today's date, and plays it, capturing the data
 * source the media player gets so the uploaded bytes can be fetched. The last test puts a plain
 * file where the app's cache folder goes so that recording fails, and restores the folder in a
 * finally block.
 */
package com.ixvera.musicpalace.vocal;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ixvera.commoncore.config.BaseSystemDir;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.ChoirRecordActivity;
import com.ixvera.musicpalace.ui.HomeInstrumentalActivity;
import com.ixvera.musicpalace.ui.HomeInstrumentalRecordActivity;
import com.ixvera.musicpalace.ui.HomeVocalMusicNewActivity;
import com.ixvera.musicpalace.ui.MyProductionActivity;
import com.ixvera.musicpalace.ui.QiYueRecordResultActivity;
import com.ixvera.musicpalace.ui.VocalMusicRecordResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Record a song (recording system of the vocal home) or an instrument, then pick the effect and name the work; a named song is uploaded (the stand-in's OSS bucket) and listed among my works. */
public class RecordingTest extends VocalKit {

    @Before
    public void microphoneAllowed() {
        // Every test records, so permissions and the microphone are set before each one.
        grantPermissions();
        microphone();
    }

    /** Taps start, records a moment, taps 完成; gives the recorded PCM file the result screen gets. */
    private static Intent record(View recorder, Class<? extends android.app.Activity> result) {
        click(recorder, "开始录音");
        // Once recording starts, the controls switch to 退出, 重录 and 完成.
        assertTrue(com.ixvera.musicpalace.home.ScreenKit.texts(recorder).containsAll(Arrays.asList("退出", "重录", "完成")));
        // Lets time pass so the file has content when 完成 is pressed.
        ScreenKit.settle(300);
        click(recorder, "完成");
        Intent intent = ScreenKit.started(result);
        // The path comes from the recordFilePath extra; a zero-length file fails here.
        assertTrue(new File(intent.getStringExtra("recordFilePath")).length() > 0);
        return intent;
    }

    @Test
    public void choirRecordingNeedsATitleAndIsSavedToMyWorks() throws IOException {
        View home = root(fromHomeTab("声乐", HomeVocalMusicNewActivity.class));
        click(home, "录音系统");
        ChoirRecordActivity recorder = ScreenKit.next(ChoirRecordActivity.class);
        VocalMusicRecordResultActivity result = start(VocalMusicRecordResultActivity.class,
                record(root(recorder), VocalMusicRecordResultActivity.class));
        assertTrue(texts(result).containsAll(Arrays.asList("录音", "原声", "考场", "录音棚", "音乐厅", "保存作品", "分享")));

        click(root(result), "保存作品");
        // Saving without a title only shows this tip.
        assertEquals("请输入标题", ScreenKit.tip());
        ScreenKit.settle(2000); // the recording is decoded to WAV first
        ((EditText) result.findViewById(R.id.edt_input_title)).setText("我的清唱");
        click(root(result), "保存作品");
        View works = root(ScreenKit.next(MyProductionActivity.class));
        ScreenKit.see(works, "我的清唱");
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        assertTrue(ScreenKit.texts(works).stream().anyMatch(shown -> shown.startsWith(today))); // stamped when saved

        // it plays the uploaded recording, from where the app names it
        List<String> played = new ArrayList<>();
        // Called for each data source the player is given; it records the source and reports 3000
        // ms of media with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // The URL is read from the data source's dataSource field by reflection.
            played.add(ReflectionHelpers.getField(source, "dataSource"));
            return new ShadowMediaPlayer.MediaInfo(3000, 0);
        });
        ScreenKit.clickRow(works, "我的清唱", R.id.ll_play);
        ScreenKit.waitFor(() -> !played.isEmpty());
        // Fetching the captured URL shows the recording is reachable where the app plays it from.
        try (InputStream in = new URL(played.get(0)).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    @Test
    public void instrumentRecordingNeedsTheNameOfAnOtherInstrument() {
        View home = root(fromHomeTab("器乐", HomeInstrumentalActivity.class));
        click(home, "我要录制");
        HomeInstrumentalRecordActivity recorder = ScreenKit.next(HomeInstrumentalRecordActivity.class);
        QiYueRecordResultActivity result = start(QiYueRecordResultActivity.class,
                record(root(recorder), QiYueRecordResultActivity.class));
        View root = root(result);
        // Instrument choices are shown on the result screen; 其他 reveals a text field for the
        // instrument's name.
        assertTrue(texts(result).containsAll(Arrays.asList("钢琴", "古筝", "其他")));

        click(root, "保存作品");
        // Saving checks the work name first, and then, with 其他 chosen, the instrument name.
        assertEquals("请输入作品名称", ScreenKit.tip());
        ((EditText) result.findViewById(R.id.edt_input_title)).setText("我的古筝曲");
        click(root, "其他");
        assertEquals(View.VISIBLE, result.findViewById(R.id.edt_input_qiyue).getVisibility());
        click(root, "保存作品");
        assertEquals("请输入种类名称", ScreenKit.tip());
    }

    @Test
    public void instrumentRecordingWhoseFolderCannotBeMadeCountsNothingAndCompletesNothing() throws IOException {
        click(root(fromHomeTab("器乐", HomeInstrumentalActivity.class)), "我要录制");
        View recorder = root(ScreenKit.next(HomeInstrumentalRecordActivity.class));
        // DIR_LONG_CACHE is moved aside and a plain file takes its name, so the recording file
        // cannot be created inside it.
        File folder = new File(BaseSystemDir.DIR_LONG_CACHE), away = new File(folder.getPath() + ".away");
        folder.renameTo(away);
        assertTrue(folder.createNewFile()); // a file where the app's folder goes
        try {
            click(recorder, "开始录音");
            // The failure is reported by this toast right after start.
            assertEquals("创建文件失败", ShadowToast.getTextOfLatestToast());
            ScreenKit.settle(1500);
            click(recorder, "完成");
            // The timer stays at 00:00, and no activity is expected to have been opened by 完成.
            assertTrue(ScreenKit.texts(recorder).contains("00:00"));
            assertNull(ScreenKit.opened(null));
        } finally {
            // The plain file is deleted first to free the name, so the real folder can be renamed
            // back whatever the test's outcome.
            folder.delete();
            away.renameTo(folder);
        }
    }
}
