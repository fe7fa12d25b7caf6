// Stand-in for GSYRecordWave's com.shuyu.waveview.AudioPlayer: plays a URL or file over android.media.MediaPlayer and reports
// to the caller's Handler: HANDLER_PREPARED, HANDLER_CUR_TIME every second while playing, HANDLER_COMPLETE, HANDLER_ERROR.
package com.shuyu.waveview;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

public class AudioPlayer {

    public static final int HANDLER_CUR_TIME = 1;
    public static final int HANDLER_COMPLETE = 0;
    public static final int HANDLER_PREPARED = 2;
    public static final int HANDLER_ERROR = -28;

    private final Handler handler;
    private final Handler ticker = new Handler(Looper.getMainLooper());
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private boolean prepared;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                handler.sendEmptyMessage(HANDLER_CUR_TIME);
                ticker.postDelayed(this, 1000);
            }
        }
    };

    public AudioPlayer(Context context, Handler handler) {
        this.handler = handler;
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            handler.sendEmptyMessage(HANDLER_PREPARED);
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            ticker.removeCallbacks(tick);
            handler.sendEmptyMessage(HANDLER_COMPLETE);
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            ticker.removeCallbacks(tick);
            handler.sendEmptyMessage(HANDLER_ERROR);
            return true;
        });
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /** Prepares the URL or file; play() starts it once HANDLER_PREPARED has come. */
    public void playUrl(String url) {
        prepared = false;
        ticker.removeCallbacks(tick);
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            handler.sendEmptyMessage(HANDLER_ERROR);
        }
    }

    public void play() {
        if (prepared) {
            mediaPlayer.start();
            ticker.removeCallbacks(tick);
            ticker.post(tick);
        }
    }

    public void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void stop() {
        ticker.removeCallbacks(tick);
        if (prepared) {
            mediaPlayer.stop();
            prepared = false;
        }
    }

    /** Back to the start, paused. */
    public void resetPlay() {
        if (prepared) {
            mediaPlayer.seekTo(0);
            pause();
        }
    }

    public void seekTo(int milliseconds) {
        if (prepared) {
            mediaPlayer.seekTo(milliseconds);
        }
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    public long getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    /** 0 to 100 */
    public void setVolume(float volume) {
        mediaPlayer.setVolume(volume / 100f, volume / 100f);
    }
}
