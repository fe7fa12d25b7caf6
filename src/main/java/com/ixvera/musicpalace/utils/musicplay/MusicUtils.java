/*
 * Process-wide singleton that holds the play list, the current track and a media controller
 * reference. MusicPlayService reads the current track from it. The previous and next lookups
 * locate the current track in the list and wrap around at either end.
 */
package com.ixvera.musicpalace.utils.musicplay;

import android.support.v4.media.session.MediaControllerCompat;

import com.ixvera.musicpalace.bean.resp.MusicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 声音处理工具类
 */
public class MusicUtils {
    private List<MusicBean> allMusicList = new ArrayList<>();
    private MusicBean curPlayMusic;
    private static MusicUtils musicUtils;

    private MediaControllerCompat mMediaController;

    public static MusicUtils getInstance() {
        if(musicUtils ==null){
            synchronized (MusicUtils.class){
                if(musicUtils ==null){
                    musicUtils = new MusicUtils();
                }
            }
        }
        return musicUtils;
    }

    public List<MusicBean> getPlayMusicList(){
        return allMusicList;
    }

    public void setAllMusicList(List<MusicBean> list){
         // The caller's list is stored as given, so later changes the caller makes to that list
         // show through here.
         allMusicList = list;
    }
    public void setController(MediaControllerCompat mMediaController){
        this.mMediaController = mMediaController;
    }
    public MediaControllerCompat getMediaController(){
        return mMediaController;
    }
    public void setCurrPlayMusic(MusicBean music){
        curPlayMusic = music;
    }
    public MusicBean getCurrPlayMusic(){
        return curPlayMusic;
    }


    public MusicBean getPreMusicInfo(){
        // indexOf uses equals; with 3 tracks and the current one at 0, the index is -1 and wraps
        // to 2. A track not in the list also gives a negative index and maps to the last item.
        int index = getPlayMusicList().indexOf( getCurrPlayMusic())-1;
        if( index < 0){
            index = getPlayMusicList().size()-1;
        }

        return getPlayMusicList().get(index);
    }

    public MusicBean getNextMusicInfo(){
        int index = getPlayMusicList().indexOf( getCurrPlayMusic())+1;
        // With 3 tracks and the current one at 2, the index is 3 and wraps to 0. A track not in
        // the list gives 0, the first item. An empty list makes get throw.
        if( index > getPlayMusicList().size()-1){
            index = 0;
        }

        return getPlayMusicList().get(index);
    }




}
