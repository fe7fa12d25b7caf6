/*
 * Holds one GetInfoBean given to its only constructor, and the bean can be replaced later through
 * setInfoBean.
 */
package com.ixvera.musicpalace.bean.temp;

import com.ixvera.musicpalace.bean.resp.GetInfoBean;

public class LyricsReadItem {

    private GetInfoBean infoBean;

    public LyricsReadItem(GetInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public GetInfoBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(GetInfoBean infoBean) {
        this.infoBean = infoBean;
    }
}
