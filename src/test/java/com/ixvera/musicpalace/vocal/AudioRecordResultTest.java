package com.ixvera.musicpalace.vocal;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixvera.commoncore.config.BaseSystemDir;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.AudioRecordResultActivity;
import com.ixvera.musicpalace.ui.HomeMusicListActivity;
import com.ixvera.musicpalace.ui.HomeScoringCenterActivity;
import com.ixvera.musicpalace.ui.HomeVocalMusicNewActivity;
import com.ixvera.musicpalace.ui.ShengYueRecordDetailActivity;

import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/** Job 3: singing over a song: its accompaniment downloaded from the server, the voice mixed with it, uploaded, merged and saved as a work. */
public class AudioRecordResultTest extends VocalKit {

    private static final String TITLE = "我爱你中国";

    @Before
    public void microphoneAllowed() {
        grantPermissions();
        microphone();
        playable(3000);
    }

    @Test
    public void songSungOverIsSavedAsATodaysWork() {
        View home = root(start(HomeVocalMusicNewActivity.class, new Intent()));
        ScreenKit.see(home, "艺术歌曲");
        click(home, "艺术歌曲");
        View songs = root(ScreenKit.next(HomeMusicListActivity.class));
        ScreenKit.see(songs, TITLE);
        click(songs, TITLE);
        View song = root(ScreenKit.next(ShengYueRecordDetailActivity.class));
        ScreenKit.see(song, TITLE);
        File accompaniment = new File(BaseSystemDir.DIR_AUDIO_FILE, "doc1001.mp3");
        ScreenKit.waitFor(() -> accompaniment.length() > 0); // downloaded from the server

        click(song, "录制");
        ScreenKit.see(song, "完成");
        ScreenKit.settle(1500);
        click(song, "完成");
        AudioRecordResultActivity result = ScreenKit.next(AudioRecordResultActivity.class);
        assertTrue(texts(result).containsAll(Arrays.asList(TITLE, "原声", "考场", "录音棚", "音乐厅", "伴奏音量", "人声音量")));
        ScreenKit.settle(2500); // decoding, then the players start after a second

        click(root(result), "考场");
        click(root(result), "保存作品");
        View works = root(ScreenKit.next(HomeScoringCenterActivity.class));
        ScreenKit.see(works, TITLE);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        assertTrue(ScreenKit.texts(works).stream().anyMatch(shown -> shown.startsWith(today))); // stamped when saved
    }
}
