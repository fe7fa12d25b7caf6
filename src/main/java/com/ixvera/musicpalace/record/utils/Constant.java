/*
 * File name suffixes for MP3 and WAV audio, each including the leading dot.
 */
package com.ixvera.musicpalace.record.utils;

/**
 * 录音/音频文件常量。
 */
public class Constant {
    public static final String SUFFIX_MP3 = ".mp3";
    public static final String SUFFIX_WAV = ".wav";
}
