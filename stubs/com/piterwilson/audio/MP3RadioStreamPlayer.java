// Stand-in for GSYRecordWave's com.piterwilson.audio.MP3RadioStreamPlayer: plays a URL or file over android.media.MediaPlayer.
// Times are in microseconds, as in the original.
package com.piterwilson.audio;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;

public class MP3RadioStreamPlayer {

    public enum State { Retrieving, Stopped, Playing, Pause }

    private MediaPlayer player;
    private String url;
    private State state = State.Stopped;
    private MP3RadioStreamDelegate delegate;

    public void setUrlString(Context context, boolean useCache, String url) {
        this.url = url;
    }

    public void setDelegate(MP3RadioStreamDelegate delegate) {
        this.delegate = delegate;
    }

    public State getState() {
        return state;
    }

    public void play() throws IOException {
        release();
        player = new MediaPlayer();
        state = State.Retrieving;
        player.setOnPreparedListener(mp -> {
            mp.start();
            state = State.Playing;
            if (delegate != null) {
                delegate.onRadioPlayerPlaybackStarted(this);
            }
        });
        player.setOnCompletionListener(mp -> stop());
        player.setOnErrorListener((mp, what, extra) -> {
            state = State.Stopped;
            if (delegate != null) {
                delegate.onRadioPlayerError(this);
            }
            return true;
        });
        try {
            player.setDataSource(url);
        } catch (IllegalArgumentException | IllegalStateException | SecurityException e) {
            throw new IOException("cannot play " + url, e);
        }
        if (delegate != null) {
            delegate.onRadioPlayerBuffering(this);
        }
        player.prepareAsync();
    }

    public boolean isPause() {
        return state == State.Pause;
    }

    public void setPause(boolean pause) {
        if (player == null) {
            return;
        }
        if (pause && state == State.Playing) {
            player.pause();
            state = State.Pause;
        } else if (!pause && state == State.Pause) {
            player.start();
            state = State.Playing;
        }
    }

    public void seekTo(long microseconds) {
        if (player != null && (state == State.Playing || state == State.Pause)) {
            player.seekTo((int) (microseconds / 1000));
        }
    }

    public long getDuration() {
        return player != null && state != State.Retrieving && state != State.Stopped ? player.getDuration() * 1000L : 0;
    }

    public long getCurPosition() {
        return player != null && state != State.Retrieving && state != State.Stopped ? player.getCurrentPosition() * 1000L : 0;
    }

    public void stop() {
        if (player != null && (state == State.Playing || state == State.Pause)) {
            player.stop();
        }
        boolean wasStopped = state == State.Stopped;
        state = State.Stopped;
        if (!wasStopped && delegate != null) {
            delegate.onRadioPlayerStopped(this);
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        state = State.Stopped;
    }
}
