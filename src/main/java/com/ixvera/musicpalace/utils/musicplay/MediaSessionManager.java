/*
 * Holds the playback service's media session. The session callback turns system play, pause, next
 * and previous into calls on the service, and the service pushes its play state and current track
 * back through the update methods. The constructor publishes the session's controller to the
 * MusicUtils singleton and release() clears it again. After release() the session field is null,
 * so the update methods need to run before it.
 */
package com.ixvera.musicpalace.utils.musicplay;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.ixvera.musicpalace.bean.resp.MusicBean;

/**
 * 播放服务的媒体会话：向系统（锁屏、耳机键）报告播放状态和当前曲目，
 * 会话的控制器放进 {@link MusicUtils}。
 */
public class MediaSessionManager {

    private static final String TAG = "MediaSessionManager";
    /**
     * Advertised with every state, so system controls keep offering play, pause, toggle, next and
     * previous whatever the state.
     */
    private static final long ACTIONS = PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
            | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
            | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;

    private final MusicPlayService mService;
    private MediaSessionCompat mMediaSession;

    public MediaSessionManager(MusicPlayService service) {
        mService = service;
        mMediaSession = new MediaSessionCompat(service, TAG);
        mMediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                mService.handleStartPlay();
            }

            @Override
            public void onPause() {
                mService.handlePausePlay();
            }

            @Override
            public void onSkipToNext() {
                // The shared current track is switched to the next entry first, and only then is
                // the service told to play next.
                MusicUtils.getInstance().setCurrPlayMusic(MusicUtils.getInstance().getNextMusicInfo());
                mService.handleNextPlay();
            }

            @Override
            public void onSkipToPrevious() {
                // Same order as skip-to-next: the current track moves to the previous entry before
                // the service is called.
                MusicUtils.getInstance().setCurrPlayMusic(MusicUtils.getInstance().getPreMusicInfo());
                mService.handlePrePlay();
            }
        });
        // The session is activated so the system routes media buttons and lock-screen commands to
        // it.
        mMediaSession.setActive(true);
        MusicUtils.getInstance().setController(mMediaSession.getController());
    }

    /** @param state MusicPlayService.PLAY_STATE_* */
    public void updatePlaybackState(int state) {
        // Only the playing and paused states map to session states; any other value is reported as
        // STATE_NONE. Position is reported as unknown and speed as 1.0.
        int sessionState = state == MusicPlayService.PLAY_STATE_PLAYING ? PlaybackStateCompat.STATE_PLAYING
                : state == MusicPlayService.PLAY_STATE_PAUSED ? PlaybackStateCompat.STATE_PAUSED
                : PlaybackStateCompat.STATE_NONE;
        mMediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(ACTIONS)
                .setState(sessionState, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1.0f)
                .build());
    }

    /** 当前曲目的标题和地址 */
    public void updateLocMsg() {
        MusicBean music = MusicUtils.getInstance().getCurrPlayMusic();
        // With no current track, the metadata set earlier stays as it was.
        if (music == null) {
            return;
        }
        mMediaSession.setMetadata(new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, music.getTitle())
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, music.getMusic())
                .build());
    }

    public void release() {
        // The shared controller is cleared before the session is deactivated and released.
        MusicUtils.getInstance().setController(null);
        mMediaSession.setActive(false);
        mMediaSession.release();
        mMediaSession = null;
    }
}
