/*
 * Plays one short sound at a time, from a raw resource or a file path, and every play releases the
 * previous MediaPlayer first. isPlayer is set when playback starts and cleared on completion,
 * pause or release.
 */
package com.ixvera.musicpalace.widget;

import android.media.MediaPlayer;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

/**
 * 智能听写的单音/合成音频播放：一次只放一段，新的 play 先停掉上一段。
 */
public class MyAudioPlayerNew {
    private MediaPlayer mediaPlayer;
    private boolean isPlayer;

    /**
     * 播放 raw 资源里的音
     */
    public void play(AppCompatActivity activity, int rawId) {
        release();
        // MediaPlayer.create returns null if the resource can't be played; start() then returns
        // without playing.
        mediaPlayer = MediaPlayer.create(activity, rawId);
        start();
    }

    /**
     * 播放文件（合成好的音程、和弦）
     */
    public void play(AppCompatActivity activity, String path) {
        release();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            // prepare() is synchronous. A failure logs the error, releases the half-built player
            // and returns without playing.
            mediaPlayer.prepare();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            release();
            return;
        }
        start();
    }

    private void start() {
        if (mediaPlayer == null) {
            return;
        }
        // Clears the flag when the clip ends by itself, so getIsPlayer turns false without a pause
        // call.
        mediaPlayer.setOnCompletionListener(mp -> isPlayer = false);
        mediaPlayer.start();
        isPlayer = true;
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        isPlayer = false;
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        isPlayer = false;
    }

    /**
     * 是否正在播放
     */
    public boolean getIsPlayer() {
        return isPlayer;
    }
}
