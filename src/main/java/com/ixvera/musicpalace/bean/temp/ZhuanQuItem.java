/*
 * The boolean constructor sets only isHeader, and the VideoBean constructor sets only videoBean. A
 * video item therefore reports isHeader as false, just like an item built with false, so check
 * getVideoBean for null to tell the two apart.
 */
package com.ixvera.musicpalace.bean.temp;

import com.ixvera.musicpalace.bean.resp.VideoBean;

public class ZhuanQuItem {
    /**
     * 是否是头部，不是是底部
     */
    private boolean isHeader;
    private VideoBean videoBean;

    public ZhuanQuItem() {
    }

    public ZhuanQuItem(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public ZhuanQuItem(VideoBean videoBean) {
        this.videoBean = videoBean;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public VideoBean getVideoBean() {
        return videoBean;
    }

    public void setVideoBean(VideoBean videoBean) {
        this.videoBean = videoBean;
    }
}
