/*
 * Wraps a single MusicBean that is set through the constructor and can be replaced through the
 * setter; the reference is stored as given.
 */
package com.ixvera.musicpalace.bean.temp;

import com.ixvera.musicpalace.bean.resp.MusicBean;

public class CommonSenseDetailItem {

    private MusicBean music;//音乐对象

    public CommonSenseDetailItem(MusicBean music) {
        this.music = music;
    }

    public MusicBean getMusic() {
        return music;
    }

    public void setMusic(MusicBean music) {
        this.music = music;
    }
}
