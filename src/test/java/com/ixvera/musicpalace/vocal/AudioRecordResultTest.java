package com.ixvera.musicpalace.vocal;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.AudioRecordResultActivity;
import com.ixvera.musicpalace.ui.HomeScoringCenterActivity;
import com.ixvera.musicpalace.ui.ShengYueRecordDetailActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/** Singing over a song: its accompaniment downloaded from the server, the voice mixed with it, uploaded, merged and saved as a work. */
public class AudioRecordResultTest extends VocalKit {

    @Test
    public void songSungOverIsSavedAsATodaysWork() {
        AudioRecordResultActivity result = singOver();
        assertTrue(texts(result).containsAll(Arrays.asList(SONG, "原声", "考场", "录音棚", "音乐厅", "伴奏音量", "人声音量")));

        click(root(result), "考场");
        click(root(result), "保存作品");
        View works = root(ScreenKit.next(HomeScoringCenterActivity.class));
        ScreenKit.see(works, SONG);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        assertTrue(ScreenKit.texts(works).stream().anyMatch(shown -> shown.startsWith(today))); // stamped when saved
    }

    @Test
    public void backFromTheResultAPlainPlayStartsNoRecording() {
        ShengYueRecordDetailActivity song = sungOver();
        ScreenKit.started(AudioRecordResultActivity.class);
        song.findViewById(R.id.iv_btn_play).performClick();
        ScreenKit.settle(1000); // prepared and playing
        song.findViewById(R.id.rlyt_back).performClick();
        assertTrue(song.isFinishing()); // no recording to give up
    }
}
