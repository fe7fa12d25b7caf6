/*
 * An entry that is either a header or a GetInfoBean row. The boolean constructor sets only the
 * header flag and leaves infoBean null. The bean constructor leaves isHeader false.
 */
package com.ixvera.musicpalace.bean.temp;

import com.ixvera.musicpalace.bean.resp.GetInfoBean;

/**
 * 随机播放
 */
public class MusicItem {
    private GetInfoBean infoBean;
    private boolean isHeader;

    public MusicItem(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public MusicItem(GetInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public GetInfoBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(GetInfoBean infoBean) {
        this.infoBean = infoBean;
    }
}
