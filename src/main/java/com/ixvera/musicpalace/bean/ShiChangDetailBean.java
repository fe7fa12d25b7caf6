package com.ixvera.musicpalace.bean;

import java.util.List;

/**
 * A sight-singing document detail (dtype 10) as ShiChangDetailPresenter parses it: the item's
 * title, its audio (music) and the answer images.
 */
public class ShiChangDetailBean {

    private int eid;
    private String exam_title;
    private int is_collect;
    private List<String> music;
    private List<String> answer;

    public int getEid() {
        return eid;
    }

    public String getExam_title() {
        return exam_title;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public List<String> getMusic() {
        return music;
    }

    public List<String> getAnswer() {
        return answer;
    }
}
