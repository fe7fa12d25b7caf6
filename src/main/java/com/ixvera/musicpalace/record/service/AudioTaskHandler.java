/*
 * Works on whole WAV files in memory. Each public method reads its input with Wav.read, changes
 * the samples, and writes a new file with Wav.write. Wav.read walks the chunks to get the channel
 * count, sample rate and sample bytes; Wav.write puts a fresh 44-byte header from AudioEncodeUtil1
 * in front of the samples. cutAudio copies a byte range in whole frames and can fade the end.
 * mixAudio converts the voice to the background's layout, then sums both tracks sample by sample
 * with their gains and clamps each result to 16 bits. No state is kept between calls.
 */
package com.ixvera.musicpalace.record.service;

import com.ixvera.musicpalace.record.utils.AudioEncodeUtil1;
import com.ixvera.musicpalace.record.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

/**
 * 录音作品的音频处理（16 位 PCM 的 WAV）：裁剪伴奏、伴奏与人声按音量混音。
 * 在调用者的线程上同步执行；失败时返回空串。
 * 文件都写在源文件旁边：裁剪结果为 "名称_cut.wav"，混音结果为 "标题_out_last.wav"
 * （标题取第一个源文件名去掉 "_cut"、"_decode" 之后的部分）。
 */
public class AudioTaskHandler {

    private static final String TAG = "AudioTaskHandler";
    private static final String CUT = "_cut";
    private static final String DECODE = "_decode";
    private static final String OUT = "_out_last";

    /**
     * 截取一段。
     *
     * @param srcWavPath 源 WAV
     * @param startTime  开始（秒）
     * @param duration   长度（秒）
     * @param fadeOut    结尾是否淡出
     * @return 截取后的 WAV 路径
     */
    public String cutAudio(String srcWavPath, float startTime, long duration, boolean fadeOut) {
        try {
            Wav src = Wav.read(new File(srcWavPath));
            // Bytes per frame: 2 bytes per 16-bit sample times the channel count, so 4 for stereo.
            int frame = src.channels * 2;
            // Offsets are in bytes and fall on whole frames, and both are capped at the data
            // length, so a start or length past the end gives a shorter or empty cut instead of an
            // error. Example: 44100 Hz stereo with startTime 1.5 and duration 2 gives from = 66150
            // * 4 = 264600 and to = 264600 + 2 * 44100 * 4 = 617400.
            long from = Math.min(src.data.length, (long) (startTime * src.sampleRate) * frame);
            long to = Math.min(src.data.length, from + duration * src.sampleRate * frame);
            byte[] data = new byte[(int) (to - from)];
            System.arraycopy(src.data, (int) from, data, 0, data.length);
            Wav cut = new Wav(src.channels, src.sampleRate, data);
            if (fadeOut) {
                // Passing the sample rate makes the fade last one second, or the whole cut if the
                // cut is shorter.
                cut.fadeOut(src.sampleRate);
            }
            // The file is written with FileOutputStream, so an existing file of that name is
            // overwritten.
            String outPath = sibling(srcWavPath, baseName(srcWavPath) + CUT + ".wav");
            cut.write(new File(outPath));
            return outPath;
        } catch (IOException e) {
            LogUtil.e(TAG, "cut failed: " + e.getMessage());
            return "";
        }
    }

    /**
     * 两路混音，输出第一路的格式和长度。
     *
     * @param bgWavPath     伴奏
     * @param voiceWavPath  人声
     * @param bgVolume      伴奏音量 0～1
     * @param voiceVolume   人声音量 0～1
     * @param loopVoice     人声比伴奏短时是否循环补满
     * @param fitVoice      人声比伴奏长时是否把输出加长到人声的长度
     * @return 混音后的 WAV 路径
     */
    public String mixAudio(String bgWavPath, String voiceWavPath, float bgVolume, float voiceVolume, boolean loopVoice, boolean fitVoice) {
        try {
            Wav bg = Wav.read(new File(bgWavPath));
            // Converting the voice first gives both buffers one layout, so sample i in each is the
            // same channel at the same instant.
            Wav voice = Wav.read(new File(voiceWavPath)).convert(bg.channels, bg.sampleRate);
            // These are counts of 16-bit samples across all channels, not counts of frames.
            int bgSamples = bg.data.length / 2;
            int voiceSamples = voice.data.length / 2;
            // With fitVoice and a longer voice, samples past the end of the background get only
            // the voice term.
            int n = fitVoice ? Math.max(bgSamples, voiceSamples) : bgSamples;
            ByteBuffer bgIn = ByteBuffer.wrap(bg.data).order(ByteOrder.LITTLE_ENDIAN);
            ByteBuffer voiceIn = ByteBuffer.wrap(voice.data).order(ByteOrder.LITTLE_ENDIAN);
            ByteBuffer out = ByteBuffer.allocate(n * 2).order(ByteOrder.LITTLE_ENDIAN);
            for (int i = 0; i < n; i++) {
                float s = 0;
                if (i < bgSamples) {
                    s += bgIn.getShort(i * 2) * bgVolume;
                }
                // The voiceSamples > 0 check keeps an empty voice out of the modulo below. With
                // loopVoice the index wraps, so with 300 voice samples, i = 300 reads voice sample
                // 0 again.
                if (voiceSamples > 0 && (i < voiceSamples || loopVoice)) {
                    s += voiceIn.getShort((i % voiceSamples) * 2) * voiceVolume;
                }
                // The rounded sum is clamped to the 16-bit range before the cast, so loud sums
                // saturate instead of wrapping. For example, 30000 + 10000 gives 32767.
                out.putShort((short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, Math.round(s))));
            }
            // _cut is stripped before _decode, so "song_decode_cut" becomes "song", but
            // "song_cut_decode" only becomes "song_cut".
            String title = baseName(bgWavPath);
            if (title.endsWith(CUT)) {
                title = title.substring(0, title.length() - CUT.length());
            }
            if (title.endsWith(DECODE)) {
                title = title.substring(0, title.length() - DECODE.length());
            }
            String outPath = sibling(bgWavPath, title + OUT + ".wav");
            new Wav(bg.channels, bg.sampleRate, out.array()).write(new File(outPath));
            return outPath;
        } catch (IOException e) {
            LogUtil.e(TAG, "mix failed: " + e.getMessage());
            return "";
        }
    }

    private static String baseName(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // The dot > 0 test keeps names that start with their only dot, such as ".wav", whole. A
        // name with no dot is returned unchanged.
        return dot > 0 ? name.substring(0, dot) : name;
    }

    private static String sibling(String path, String name) {
        File parent = new File(path).getParentFile();
        // A bare file name has no parent, so the new name is returned on its own as a relative
        // path.
        return parent == null ? name : new File(parent, name).getPath();
    }

    /** 16 位 PCM 的 WAV 文件内容 */
    private static final class Wav {
        final int channels;
        final int sampleRate;
        final byte[] data;

        Wav(int channels, int sampleRate, byte[] data) {
            this.channels = channels;
            this.sampleRate = sampleRate;
            this.data = data;
        }

        static Wav read(File file) throws IOException {
            ByteBuffer b = ByteBuffer.wrap(Files.readAllBytes(file.toPath())).order(ByteOrder.LITTLE_ENDIAN);
            // Rejects input shorter than 12 bytes, or input whose 32-bit words at offsets 0 and 8
            // are not the expected container markers.
            if (b.limit() < 12 || b.getInt(0) != 0x46464952 || b.getInt(8) != 0x45564157) {
                throw new IOException("not a WAV file: " + file);
            }
            // These defaults are used only if a data chunk comes before any fmt chunk.
            int channels = 1;
            int rate = 44100;
            int pos = 12;
            // Chunks are walked by their size fields. The walk stops when fewer than 8 bytes
            // remain for a chunk header.
            while (pos + 8 <= b.limit()) {
                int id = b.getInt(pos);
                int size = b.getInt(pos + 4);
                if (id == 0x20746d66) { // "fmt "
                    // Relative to the chunk body, which starts 8 bytes in, offset 2 holds the
                    // channel count, 4 the sample rate and 14 the bits per sample.
                    channels = b.getShort(pos + 10);
                    rate = b.getInt(pos + 12);
                    if (b.getShort(pos + 22) != 16) {
                        throw new IOException("only 16-bit PCM: " + file);
                    }
                } else if (id == 0x61746164) { // "data"
                    // The declared size is capped at the bytes actually present and at zero, then
                    // rounded down to an even number so it holds whole 16-bit samples. For
                    // example, size 1001 with 2000 bytes left gives 1000.
                    int length = Math.max(0, Math.min(size, b.limit() - pos - 8)) & ~1;
                    byte[] data = new byte[length];
                    b.position(pos + 8);
                    b.get(data);
                    return new Wav(channels, rate, data);
                }
                // An odd-sized chunk is followed by one pad byte, so size 9 advances 8 + 9 + 1 =
                // 18 bytes.
                pos += 8 + size + (size & 1);
            }
            throw new IOException("no audio data in " + file);
        }

        /** 换成给定的声道数和采样率（取最近的采样点） */
        Wav convert(int toChannels, int toRate) {
            if (toChannels == channels && toRate == sampleRate) {
                return this;
            }
            ByteBuffer in = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
            int frames = data.length / 2 / channels;
            // The frame count scales by the rate ratio. For example, 22050 frames at 22050 Hz
            // become 44100 frames at 44100 Hz, and output frame f reads source frame f * 22050 /
            // 44100, so each source frame is used twice.
            int outFrames = (int) ((long) frames * toRate / sampleRate);
            ByteBuffer out = ByteBuffer.allocate(outFrames * toChannels * 2).order(ByteOrder.LITTLE_ENDIAN);
            for (int f = 0; f < outFrames; f++) {
                int src = (int) ((long) f * sampleRate / toRate);
                for (int c = 0; c < toChannels; c++) {
                    // Output channels beyond the source's count reuse its last channel, so mono
                    // becomes stereo by duplication. Going to fewer channels keeps the first ones.
                    out.putShort(in.getShort((src * channels + Math.min(c, channels - 1)) * 2));
                }
            }
            return new Wav(toChannels, toRate, out.array());
        }

        /** 最后一秒线性淡出 */
        void fadeOut(int rate) {
            ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
            int samples = data.length / 2;
            // fade counts samples across all channels, which is why rate * channels spans one
            // second.
            int fade = Math.min(samples, rate * channels);
            for (int i = 0; i < fade; i++) {
                int at = samples - fade + i;
                // The gain falls from fade/fade to 1/fade, so the last sample is scaled by 1/fade
                // and does not reach zero. The long product prevents int overflow, since fade can
                // exceed 65536.
                b.putShort(at * 2, (short) ((long) b.getShort(at * 2) * (fade - i) / fade));
            }
        }

        void write(File file) throws IOException {
            try (OutputStream os = new FileOutputStream(file)) {
                // The header takes data.length as the data size and this Wav's own channels and
                // rate, with 16 bits.
                os.write(AudioEncodeUtil1.header(data.length, sampleRate, channels, 16));
                os.write(data);
            }
        }
    }
}
