/*
 * Starts background playback of one audio address. It stores a MusicBean built from the address as
 * the current track in MusicUtils, then starts MusicPlayService with an action that chooses
 * between continuing and rebuilding the player.
 */
package com.ixvera.musicpalace.utils.musicplay;

import android.content.Intent;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.musicpalace.bean.resp.MusicBean;

/**
 * 后台播放的入口：把要播的音频设为当前曲目，再把动作交给 {@link MusicPlayService}。
 */
public class MusicController {

    public static final String ACTION_START_PLAY = "MUSIC_ACTICON_START_PLAY";
    public static final String ACTION_RESET_START_PLAY = "MUSIC_ACTICON_RESET_START_PLAY";

    /** 播放（已暂停时继续） */
    public static void startPlay(String music) {
        send(music, ACTION_START_PLAY);
    }

    /** 重新建播放器，从头播放 */
    public static void resetStartPlay(String music) {
        send(music, ACTION_RESET_START_PLAY);
    }

    private static void send(String music, String action) {
        // The current track is stored before startService, so it is already set when the service
        // handles the action.
        MusicUtils.getInstance().setCurrPlayMusic(new MusicBean(music, ""));
        Intent intent = new Intent(BaseApplication.getInstance(), MusicPlayService.class);
        intent.setAction(action);
        BaseApplication.getInstance().startService(intent);
    }
}
