/*
 * Streams the current track held by the MusicUtils singleton through an MP3 stream player, driven
 * by action strings sent in start intents. handleIntent dispatches each action to a handler that
 * moves curPlayState between normal, playing and paused. From the normal state, a pending
 * resetMusic flag makes the service release and rebuild the player before playing; otherwise the
 * existing player is reused. realStartPlay is where playback becomes active: it starts a
 * one-second polling loop and reports the state to MediaSessionManager. The public static fields
 * expose the running instance and its player, and onDestroy releases the player, pending callbacks
 * and session, then clears the instance.
 */
package com.ixvera.musicpalace.utils.musicplay;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.ixvera.base.utils.CommonUtil;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.piterwilson.audio.MP3RadioStreamDelegate;
import com.piterwilson.audio.MP3RadioStreamPlayer;

public class MusicPlayService extends Service {

    private final static String TAG= "MusicPlayService";
    public static final int PLAT_STATE_NORAML = 0;
    public static final int PLAY_STATE_PLAYING = 1;
    public static final int PLAY_STATE_PAUSED = 2;

    /**
     * Set in onCreate and cleared in onDestroy, so it is non-null only while the service is alive.
     */
    public static MusicPlayService musicPlayService;
    public int curPlayState = PLAT_STATE_NORAML; //当前播放状态

    public static MP3RadioStreamPlayer mMusicPlayer;
    private Handler refreshTimeHandler = new Handler();

    private MediaSessionManager mediaSessionManager;

    /**
     * Set by the next, previous and reset handlers so the following handleStartPlay from the
     * normal state rebuilds the player instead of reusing it.
     */
    private boolean resetMusic;

    @Override
    public void onCreate() {
        super.onCreate();
        musicPlayService = this;
        // Created before initMediaPlayer, because realStartPlay and handlePausePlay report every
        // state change through it.
        mediaSessionManager = new MediaSessionManager(this);
        initMediaPlayer();
    }

    private void initMediaPlayer(){
        LogUtils.e(TAG,"initMediaPlayer");
        resetMusic = false;
        curPlayState = PLAT_STATE_NORAML; //当前播放状态
        // Replaces the static player; the delegate below only logs, so curPlayState is driven by
        // this class's own calls and not by player events.
        mMusicPlayer = new MP3RadioStreamPlayer();

        mMusicPlayer.setDelegate(new MP3RadioStreamDelegate() {
            @Override
            public void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer mp3RadioStreamPlayer) {
                LogUtils.e(TAG,"onRadioPlayerPlaybackStarted");
            }

            @Override
            public void onRadioPlayerStopped(MP3RadioStreamPlayer mp3RadioStreamPlayer) {
                LogUtils.e(TAG,"onRadioPlayerStopped");
            }

            @Override
            public void onRadioPlayerError(MP3RadioStreamPlayer mp3RadioStreamPlayer) {
                LogUtils.e(TAG,"onRadioPlayerError");
            }

            @Override
            public void onRadioPlayerBuffering(MP3RadioStreamPlayer mp3RadioStreamPlayer) {
                LogUtils.e(TAG,"onRadioPlayerBuffering");
            }
        });

    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    private  void startPlay(){
        LogUtils.e(TAG,"startPlay");
        // The URL comes from MusicUtils' current track; if the format check fails, a toast is
        // shown and the state stays normal.
        if(CommonUtil.isMusic(MusicUtils.getInstance().getCurrPlayMusic().getMusic())){
            try {
                if (mMusicPlayer != null) {

                    mMusicPlayer.setUrlString(MusicPlayService.this,false,MusicUtils.getInstance().getCurrPlayMusic().getMusic());
                    mMusicPlayer.play();
                    // Reached only if setUrlString and play did not throw; on an exception it is
                    // logged and curPlayState stays normal.
                    realStartPlay();

                }
            } catch (Exception e) {
                LogUtils.e(TAG,e.getLocalizedMessage());
            }
        }else {
            ToastUtils.show(this,"音频格式不正确");
        }

    }

    private void handleIntent(Intent intent) {
        // An intent with no action, such as a null intent on restart, is ignored.
        if (intent == null || intent.getAction() == null)
            return;
        String action = intent.getAction();
        switch (action){
            case "MUSIC_ACTICON_START_PLAY":
                handleStartPlay();
                break;
            case "MUSIC_ACTICON_PAUSE_PLAY":
                handlePausePlay();
                break;
            // Continue shares the start path, which resumes only from paused; from playing,
            // neither case in handleStartPlay matches, so it does nothing.
            case "MUSIC_ACTICON_CONTINUE_PLAY":
                handleStartPlay();
                break;
            case "MUSIC_ACTICON_PLAY_PRE":
                handlePrePlay();
                break;
            case "MUSIC_ACTICON_PLAY_NEXT":
                handleNextPlay();
                break;
            case "MUSIC_ACTICON_RESET_START_PLAY":
                handleResetAndStartPlay();
                break;
        }

    }

    public void handleNextPlay(){
        LogUtils.e(TAG,"handleNextPlay");
        try {
            // Forcing the normal state means handleStartPlay takes the rebuild path even when the
            // player was playing or paused.
            resetMusic = true;
            curPlayState = PLAT_STATE_NORAML;
            handleStartPlay();
        }catch (Exception e){
            LogUtils.e(TAG,e.getLocalizedMessage());
        }
    }

    public void handlePrePlay(){
        LogUtils.e(TAG,"handlePrePlay");
        try {
            resetMusic = true;
            curPlayState = PLAT_STATE_NORAML;
            handleStartPlay();
        }catch (Exception e){
            LogUtils.e(TAG,e.getLocalizedMessage());
        }
    }

    public void handleResetAndStartPlay(){
        LogUtils.e(TAG,"handleResetAndStartPlay");
        try {
            resetMusic = true;
            curPlayState = PLAT_STATE_NORAML;
            handleStartPlay();
        }catch (Exception e){
            LogUtils.e(TAG,e.getLocalizedMessage());
        }
    }

    private  void resetStartPlay(){
        LogUtils.e(TAG,"resetStartPlay");
        try {
            if(mMusicPlayer != null) {
                // The old player is released before initMediaPlayer replaces it; initMediaPlayer
                // also clears resetMusic and sets the state back to normal.
                mMusicPlayer.release();
                initMediaPlayer();
                startPlay();
            }
        }catch (Exception e){
            LogUtils.e(TAG,e.getLocalizedMessage());
        }
    }


    /**
     * The only place curPlayState becomes PLAY_STATE_PLAYING, reached after a fresh play or when
     * resuming from PLAY_STATE_PAUSED.
     */
    private void realStartPlay(){
        LogUtils.e(TAG,"realStartPlay");
        try {
            // Unpausing here is what makes the resume path work, since continuePlay reuses the
            // player that handlePausePlay paused.
            mMusicPlayer.setPause(false);
            curPlayState  = PLAY_STATE_PLAYING;
            // Each call posts a new polling loop, which keeps rescheduling itself only while the
            // state is playing.
            refreshTimeTask();
            mediaSessionManager.updatePlaybackState(curPlayState);
            mediaSessionManager.updateLocMsg();
        }catch (Exception e){
            LogUtils.e(TAG,e.getLocalizedMessage());
        }

    }

    /**
     * 开始播放音频
     */
    public void handleStartPlay() {
        LogUtils.e(TAG,"handleStartPlay");
        try {
            // There is no case for playing, so a start request during playback has no effect.
            switch (curPlayState) {
                case PLAY_STATE_PAUSED:
                    //恢复暂停的播放
                    continuePlay();
                    break;

                case PLAT_STATE_NORAML:
                    if(resetMusic){
                        resetStartPlay();
                    }else {
                        startPlay();
                    }
                    // Cleared after either path so that a later plain start reuses the player.
                    resetMusic = false;
                    break;

            }
        }catch (Exception e){
            LogUtils.e(TAG,e.getLocalizedMessage());
        }

    }

    /**
     * 暂停播放音频
     */
    public void handlePausePlay() {
        LogUtils.e(TAG,"handlePausePlay");
        try {
            // Pausing acts only from playing; a request in the normal or paused state is ignored.
            if (curPlayState == PLAY_STATE_PLAYING) {
                if(mMusicPlayer != null) {
                    mMusicPlayer.setPause(true);
                    curPlayState = PLAY_STATE_PAUSED;
                    mediaSessionManager.updatePlaybackState(curPlayState);
                }
            }
        }catch (Exception e){
            LogUtils.e(TAG,e.getLocalizedMessage());
        }


    }

    /**
     * 继续暂停播放
     */
    private void continuePlay() {
        LogUtils.e(TAG,"continuePlay");
        try {
            if (curPlayState == PLAY_STATE_PAUSED) {
                if(mMusicPlayer != null) {
                    realStartPlay();
                }
            }
        }catch (Exception e){
            LogUtils.e(TAG,e.getLocalizedMessage());
        }
    }

    /**
     * 更新时间任务
     */
    private void refreshTimeTask() {
        LogUtils.e(TAG,"refreshTimeTask");
        try {
            refreshTimeHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The loop ends on the first tick after the state leaves playing, for example
                    // one second after a pause.
                    if (curPlayState == PLAY_STATE_PLAYING) {
                        mMusicPlayer.getCurPosition();
                        refreshTimeHandler.postDelayed(this, 1000);
                    }
                }
            }, 1000);
        }catch (Exception e){
            LogUtils.e(TAG,e.getLocalizedMessage());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mMusicPlayer != null) {
            mMusicPlayer.release();
            mMusicPlayer = null;
        }
        // 停止尚未执行的计时任务
        refreshTimeHandler.removeCallbacksAndMessages(null);
        refreshTimeHandler = null;
        mediaSessionManager.release();
        musicPlayService = null;

    }

}
