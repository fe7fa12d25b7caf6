package com.ixvera.musicpalace.vocal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.ixvera.musicpalace.bean.resp.LyricDetailBean;
import com.ixvera.musicpalace.record.service.AudioTaskHandler;
import com.ixvera.musicpalace.record.utils.AudioEncodeUtil1;
import com.ixvera.musicpalace.record.utils.Constant;
import com.ixvera.musicpalace.record.utils.DecodeEngine;
import com.ixvera.musicpalace.record.utils.DecodeOperateInterface;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;

/** The audio steps of saving a recording, and the detail bean the song screens read. */
@RunWith(RobolectricTestRunner.class)
public class AudioRulesTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private File pcm(String name, short... samples) throws IOException {
        ByteBuffer b = ByteBuffer.allocate(samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (short s : samples) {
            b.putShort(s);
        }
        File f = dir.newFile(name);
        Files.write(f.toPath(), b.array());
        return f;
    }

    private File wav(String name, short... samples) throws IOException {
        File out = new File(dir.getRoot(), name);
        AudioEncodeUtil1.convertPcm2Wav(pcm(name + ".pcm", samples).getPath(), out.getPath(), 44100, 1, 16);
        return out;
    }

    private static short[] samples(File wav) throws IOException {
        ByteBuffer b = ByteBuffer.wrap(Files.readAllBytes(wav.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        short[] out = new short[(b.limit() - 44) / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = b.getShort(44 + 2 * i);
        }
        return out;
    }

    @Test
    public void pcmSegmentsBecomeOneWavWithTheirLength() throws IOException {
        File out = new File(dir.getRoot(), "all.wav");
        AudioEncodeUtil1.convertPcms2Wav(Arrays.asList(pcm("a.pcm", (short) 1, (short) 2).getPath(), pcm("b.pcm", (short) 3).getPath()), out.getPath());
        ByteBuffer b = ByteBuffer.wrap(Files.readAllBytes(out.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(0x46464952, b.getInt(0)); // RIFF
        assertEquals(44100, b.getInt(24));
        assertEquals(6, b.getInt(40));
        assertTrue(Arrays.equals(new short[]{1, 2, 3}, samples(out)));
    }

    @Test
    public void mixWeighsBothVoicesClipsAndIsNamedAfterTheTitle() throws IOException {
        File bg = wav("歌_decode.wav", (short) 1000, (short) 30000, (short) 100, (short) 100);
        File voice = wav("歌record_decode.wav", (short) 2000, (short) 30000);
        String cut = new AudioTaskHandler().cutAudio(bg.getPath(), 0f, 0, false);
        assertEquals(new File(dir.getRoot(), "歌_decode_cut.wav").getPath(), cut);
        assertEquals(0, samples(new File(cut)).length);

        String mixed = new AudioTaskHandler().mixAudio(bg.getPath(), voice.getPath(), 0.5f, 1f, false, true);
        assertEquals(new File(dir.getRoot(), "歌_out_last.wav").getPath(), mixed);
        assertTrue(Arrays.equals(new short[]{2500, Short.MAX_VALUE, 50, 50}, samples(new File(mixed))));
    }

    @Test
    public void unreadableAudioGivesNoFile() throws IOException {
        assertEquals("", new AudioTaskHandler().mixAudio(pcm("x.pcm", (short) 1).getPath(), "missing.wav", 1f, 1f, false, true));
    }

    @Test
    public void decodingPassesWavOnAndFailsOnOtherData() throws IOException {
        String[] result = new String[1];
        DecodeOperateInterface listener = new DecodeOperateInterface() {
            @Override
            public void updateDecodeProgress(int progress) {
            }

            @Override
            public void decodeSuccess() {
                result[0] = "ok";
            }

            @Override
            public void decodeFail() {
                result[0] = "fail";
            }
        };
        File out = new File(dir.getRoot(), "out.wav");
        DecodeEngine.getInstance().convertMusicFileToWaveFile(Constant.SUFFIX_WAV, wav("song.mp3", (short) 7).getPath(), out.getPath(), listener);
        assertEquals("ok", result[0]);
        assertTrue(Arrays.equals(new short[]{7}, samples(out)));

        DecodeEngine.getInstance().convertMusicFileToWaveFile(Constant.SUFFIX_WAV, pcm("noise.mp3", (short) 7).getPath(), out.getPath(), listener);
        assertEquals("fail", result[0]);
    }

    @Test
    public void songDetailGivesImageAndAudioAddresses() {
        LyricDetailBean bean = new Gson().fromJson("{\"title\":\"天路\",\"images\":\"a.png, b.png\","
                + "\"music\":[{\"music\":\"x.mp3\",\"title\":\"天路\"}]}", LyricDetailBean.class);
        assertEquals(Arrays.asList("a.png", "b.png"), bean.getImages());
        assertEquals(Arrays.asList("x.mp3"), bean.getMusic());
        LyricDetailBean empty = new Gson().fromJson("{\"images\":\"\"}", LyricDetailBean.class);
        assertEquals(null, empty.getImages());
        assertEquals(null, empty.getMusic());
    }
}
