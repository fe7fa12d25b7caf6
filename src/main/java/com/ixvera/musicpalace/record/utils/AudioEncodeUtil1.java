/*
 * Writes WAV files from raw PCM. write first sums the input file sizes, because the header needs
 * the data length before any data is written. It then writes the header and appends each input in
 * order through an 8 KB buffer. convertPcm2Wav takes the format from its caller, while
 * convertPcms2Wav uses the fixed class constants. header is public and is also used by
 * AudioTaskHandler and DecodeEngine to put a header in front of PCM held in memory.
 */
package com.ixvera.musicpalace.record.utils;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * 把录下的裸 PCM 写成 WAV：加 44 字节的 RIFF 头，数据原样拷贝。
 */
public class AudioEncodeUtil1 {

    private static final String TAG = "AudioEncodeUtil1";

    /** 录音统一用的格式：44100 Hz、单声道、16 位 */
    private static final int SAMPLE_RATE = 44100;
    private static final int CHANNELS = 1;
    private static final int BITS = 16;

    /**
     * 一个 PCM 文件转成 WAV。
     */
    public static void convertPcm2Wav(String inPcmFilePath, String outWavFilePath, int sampleRate, int channels, int bitNum) {
        write(new String[]{inPcmFilePath}, outWavFilePath, sampleRate, channels, bitNum);
    }

    /**
     * 多段 PCM（同一格式，44100 Hz 单声道 16 位）按顺序拼成一个 WAV。
     */
    public static void convertPcms2Wav(List<String> inPcmFilePaths, String outWavFilePath) {
        write(inPcmFilePaths.toArray(new String[0]), outWavFilePath, SAMPLE_RATE, CHANNELS, BITS);
    }

    private static void write(String[] pcmPaths, String wavPath, int sampleRate, int channels, int bitNum) {
        long dataLength = 0;
        for (String path : pcmPaths) {
            // A missing file has length 0, so it adds nothing to the total here and then fails
            // when opened below.
            dataLength += new File(path).length();
        }
        File out = new File(wavPath);
        if (out.getParentFile() != null) {
            // The result of mkdirs is not checked, so a failure shows up when the output stream is
            // opened.
            out.getParentFile().mkdirs();
        }
        try (OutputStream os = new FileOutputStream(out)) {
            os.write(header(dataLength, sampleRate, channels, bitNum));
            byte[] buffer = new byte[8192];
            for (String path : pcmPaths) {
                try (InputStream in = new FileInputStream(path)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            // Any read or write failure removes the partial output file and is only logged; the
            // caller gets no signal.
            Log.e(TAG, "convert pcm to wav failed: " + e.getMessage());
            // 转换失败时不留下残缺的 WAV 文件
            out.delete();
        }
    }

    /** 44 字节的 WAV（PCM）文件头 */
    public static byte[] header(long dataLength, int sampleRate, int channels, int bitNum) {
        // byteRate is rate * channels * bits / 8, so 44100 * 1 * 16 / 8 = 88200 bytes per second.
        // The long cast keeps the product out of int overflow.
        long byteRate = (long) sampleRate * channels * bitNum / 8;
        // The RIFF size counts everything after its own first 8 bytes: the 36 header bytes that
        // follow plus the data.
        long riffLength = dataLength + 36;
        byte[] h = new byte[44];
        put(h, 0, "RIFF");
        putInt(h, 4, riffLength);
        put(h, 8, "WAVE");
        put(h, 12, "fmt ");
        putInt(h, 16, 16);
        h[20] = 1; // PCM
        // Only the low byte of channels is written, and the byte after it stays zero from the new
        // array. The block align at 32 works the same way and is 2 for mono 16-bit.
        h[22] = (byte) channels;
        putInt(h, 24, sampleRate);
        putInt(h, 28, byteRate);
        h[32] = (byte) (channels * bitNum / 8);
        h[34] = (byte) bitNum;
        put(h, 36, "data");
        putInt(h, 40, dataLength);
        return h;
    }

    private static void put(byte[] h, int at, String text) {
        for (int i = 0; i < 4; i++) {
            // Only the first four chars are used, each cut to one byte, so text must be four ASCII
            // characters.
            h[at + i] = (byte) text.charAt(i);
        }
    }

    private static void putInt(byte[] h, int at, long value) {
        for (int i = 0; i < 4; i++) {
            // The value is stored little-endian, lowest byte first, so 88200 (0x15888) is written
            // as 88 58 01 00.
            h[at + i] = (byte) (value >> (8 * i));
        }
    }
}
