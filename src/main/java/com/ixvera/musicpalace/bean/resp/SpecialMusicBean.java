package com.ixvera.musicpalace.bean.resp;

import java.util.List;

/**
 * One lesson of a special-music paper: its title and its audio files.
 */
public class SpecialMusicBean {

    private String exam_title;
    private List<MediaBean> media;

    public String getExam_title() {
        return exam_title;
    }

    public List<MediaBean> getMedia() {
        return media;
    }
}
