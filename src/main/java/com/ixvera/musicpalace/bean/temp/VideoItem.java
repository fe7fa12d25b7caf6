/*
 * Serializable list row that is either a group header or a single video; each constructor fills
 * only its own fields and leaves the rest at their defaults.
 */
package com.ixvera.musicpalace.bean.temp;

import com.ixvera.musicpalace.bean.resp.GetInfoBean;

import java.io.Serializable;

/**
 * 视频列表项：分组标题（id、pid、title）或一条视频（infoBean）。
 */
public class VideoItem implements Serializable {
    private boolean isHeader;
    private int id;
    private int pid;
    private String title;
    private GetInfoBean infoBean;

    /**
     * Header item of a group.
     */
    public VideoItem(int id, int pid, String title) {
        this.isHeader = true;
        this.id = id;
        this.pid = pid;
        this.title = title;
    }

    /**
     * Video row: isHeader stays false, id and pid stay 0 and title stays null; pid has no getter.
     */
    public VideoItem(GetInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public GetInfoBean getInfoBean() {
        return infoBean;
    }
}
