package com.ixvera.musicpalace.vocal;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.ixvera.commoncore.config.BaseSystemDir;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.record.utils.AudioEncodeUtil1;
import com.ixvera.musicpalace.ui.AudioRecordResultActivity;
import com.ixvera.musicpalace.ui.HomeScoringCenterActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/** Job 3: after singing over a song, the voice is mixed with the accompaniment, uploaded, merged and saved as a work. */
public class AudioRecordResultTest extends VocalKit {

    private static final String TITLE = "我爱你中国";

    /** 16-bit mono PCM at 44100 Hz: a quiet saw wave of the given length. */
    static byte[] pcm(int millis) {
        byte[] data = new byte[44100 * 2 * millis / 1000];
        for (int i = 0; i < data.length / 2; i++) {
            int s = (i % 100) * 40 - 2000;
            data[2 * i] = (byte) s;
            data[2 * i + 1] = (byte) (s >> 8);
        }
        return data;
    }

    static File write(String name, byte[] bytes) throws IOException {
        File file = new File(BaseSystemDir.DIR_AUDIO_FILE, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    @Test
    public void savingMixesUploadsAndListsTheWork() throws IOException {
        saveAndFindTheWork(1000); // the accompaniment is cut to the voice first
    }

    @Test
    public void aVoiceAsLongAsTheAccompanimentIsSavedToo() throws IOException {
        saveAndFindTheWork(2000);
    }

    private void saveAndFindTheWork(int voiceMillis) throws IOException {
        // what ShengYueRecordDetailActivity leaves: the downloaded accompaniment and the recorded voice
        File pcm = write("banzou.pcm", pcm(2000));
        File accompaniment = new File(BaseSystemDir.DIR_AUDIO_FILE, "banzou.mp3");
        AudioEncodeUtil1.convertPcm2Wav(pcm.getPath(), accompaniment.getPath(), 44100, 1, 16);
        File voice = write("record_" + TITLE + ".pcm", pcm(voiceMillis));
        playable(BaseSystemDir.DIR_AUDIO_FILE + "/" + TITLE + "_decode.wav", 2000);
        playable(BaseSystemDir.DIR_AUDIO_FILE + "/" + TITLE + "record_decode.wav", voiceMillis);

        Intent intent = new Intent().putExtra("title", TITLE).putExtra("recordFilePath", voice.getPath())
                .putExtra("mp3FilePath", accompaniment.getPath()).setData(Uri.parse(voice.getPath()));
        AudioRecordResultActivity result = start(AudioRecordResultActivity.class, intent);
        assertTrue(texts(result).containsAll(Arrays.asList(TITLE, "原声", "考场", "录音棚", "音乐厅", "伴奏音量", "人声音量")));
        ScreenKit.settle(2500); // decoding, then the players start after a second

        click(root(result), "考场");
        click(root(result), "保存作品");
        HomeScoringCenterActivity works = ScreenKit.next(HomeScoringCenterActivity.class);
        ScreenKit.see(root(works), TITLE);
        assertTrue(new File(BaseSystemDir.DIR_AUDIO_FILE, TITLE + "_out_last.mp3").length() > 44100 * 2);
    }
}
