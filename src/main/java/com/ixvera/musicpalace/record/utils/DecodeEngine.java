/*
 * Produces a 16-bit PCM WAV file from a music file. convertMusicFileToWaveFile accepts only the
 * WAV suffix, copies a source that already starts with a RIFF/WAVE header, and otherwise runs
 * decode, then calls decodeSuccess or decodeFail once. decode takes the first audio track through
 * MediaExtractor and feeds its samples to a MediaCodec decoder. It reports percent progress from
 * sample times, collects all output in memory, and writes the AudioEncodeUtil1 header followed by
 * the PCM. Instances keep no per-call state, and getInstance hands out one shared object.
 */
package com.ixvera.musicpalace.record.utils;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * 把音乐文件（mp3 等）解码成 16 位 PCM 的 WAV 文件，供播放和混音用。
 * 已经是 WAV 的文件原样拷贝。在调用者的线程上同步执行。
 */
public class DecodeEngine {

    private static final long TIMEOUT_US = 10000;
    private static DecodeEngine sInstance;

    /**
     * The method is synchronized so that concurrent first calls still create and share a single
     * instance.
     */
    public static synchronized DecodeEngine getInstance() {
        if (sInstance == null) {
            sInstance = new DecodeEngine();
        }
        return sInstance;
    }

    /**
     * @param suffix  目标格式的后缀（{@link Constant#SUFFIX_WAV}）
     * @param srcPath 源音乐文件
     * @param dstPath 写出的 WAV 文件
     */
    public void convertMusicFileToWaveFile(String suffix, String srcPath, String dstPath, DecodeOperateInterface listener) {
        boolean ok;
        try {
            // An unsupported suffix is turned into an IOException so it takes the same failure
            // path as a decode error.
            if (!Constant.SUFFIX_WAV.equals(suffix)) {
                throw new IOException("unsupported target " + suffix);
            }
            if (isWav(srcPath)) {
                copy(srcPath, dstPath);
                // A copy reports progress only once, at 100.
                listener.updateDecodeProgress(100);
                ok = true;
            } else {
                ok = decode(srcPath, dstPath, listener);
            }
        } catch (Exception e) {
            LogUtil.e("DecodeEngine", "decode failed: " + e);
            ok = false;
        }
        // The final callback is made outside the try, so an exception thrown by decodeSuccess or
        // decodeFail reaches the caller.
        if (ok) {
            listener.decodeSuccess();
        } else {
            listener.decodeFail();
        }
    }

    private static boolean isWav(String path) throws IOException {
        byte[] head = new byte[12];
        try (InputStream in = new FileInputStream(path)) {
            // A file shorter than 12 bytes counts as not WAV and is sent to the decoder.
            if (in.read(head) < 12) {
                return false;
            }
        }
        return head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F'
                && head[8] == 'W' && head[9] == 'A' && head[10] == 'V' && head[11] == 'E';
    }

    private static void copy(String srcPath, String dstPath) throws IOException {
        try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(dstPath)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    /** MediaExtractor + MediaCodec：取第一条音轨解码成 PCM。 */
    private boolean decode(String srcPath, String dstPath, DecodeOperateInterface listener) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        try {
            extractor.setDataSource(srcPath);
            MediaFormat format = null;
            // Only the first track whose MIME type starts with audio/ is selected. If there is
            // none, decode returns false and the caller reports failure.
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat f = extractor.getTrackFormat(i);
                String mime = f.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    extractor.selectTrack(i);
                    format = f;
                    break;
                }
            }
            if (format == null) {
                return false;
            }
            // These values come from the input track. They are replaced if the decoder reports a
            // different output format, because the header must match the PCM actually produced.
            int sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            // Without a duration, no progress is reported while decoding; only success or failure
            // reaches the listener.
            long durationUs = format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) : 0;
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            codec.configure(format, null, null, 0);
            codec.start();

            ByteArrayOutputStream pcm = new ByteArrayOutputStream();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            boolean outputDone = false;
            int lastProgress = -1;
            // Input and output share one loop, and each dequeue waits up to TIMEOUT_US. The loop
            // ends only when an output buffer carries the end-of-stream flag.
            while (!outputDone) {
                if (!inputDone) {
                    int inIndex = codec.dequeueInputBuffer(TIMEOUT_US);
                    if (inIndex >= 0) {
                        ByteBuffer in = codec.getInputBuffer(inIndex);
                        int size = extractor.readSampleData(in, 0);
                        // A negative size means the extractor has no samples left. An empty buffer
                        // flagged end-of-stream tells the decoder to drain its remaining output.
                        if (size < 0) {
                            codec.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            long time = extractor.getSampleTime();
                            codec.queueInputBuffer(inIndex, 0, size, time, 0);
                            extractor.advance();
                            if (durationUs > 0) {
                                // Percent comes from the sample timestamp: 45 s into a 180 s track
                                // gives 45000000 * 100 / 180000000 = 25. A value equal to the last
                                // one sent is skipped.
                                int progress = (int) Math.min(100, time * 100 / durationUs);
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    listener.updateDecodeProgress(progress);
                                }
                            }
                        }
                    }
                }
                int outIndex = codec.dequeueOutputBuffer(info, TIMEOUT_US);
                if (outIndex >= 0) {
                    ByteBuffer out = codec.getOutputBuffer(outIndex);
                    // info.offset and info.size mark the valid bytes. The buffer is released right
                    // after the copy so the decoder can reuse it; holding it would stall the
                    // decoder.
                    byte[] chunk = new byte[info.size];
                    out.position(info.offset);
                    out.get(chunk);
                    pcm.write(chunk);
                    codec.releaseOutputBuffer(outIndex, false);
                    // Bytes in the end-of-stream buffer are still kept, because that buffer can
                    // carry final samples.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        outputDone = true;
                    }
                } else if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // A format-change signal from the output side is where the decoder's real rate
                    // and channel count appear.
                    MediaFormat outFormat = codec.getOutputFormat();
                    sampleRate = outFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                    channels = outFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                }
            }
            // The whole decoded track stays in memory until this point, so pcm.size() is known
            // when the header is written.
            File dst = new File(dstPath);
            try (OutputStream os = new FileOutputStream(dst)) {
                os.write(AudioEncodeUtil1.header(pcm.size(), sampleRate, channels, 16));
                pcm.writeTo(os);
            }
            return true;
        } finally {
            if (codec != null) {
                codec.stop();
                codec.release();
            }
            extractor.release();
        }
    }
}
