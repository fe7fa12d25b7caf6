/*
 * An entry that is either a footer or a GetInfoBean row. The boolean constructor sets only
 * isFooter and leaves the bean null. The bean constructor leaves isFooter false.
 */
package com.ixvera.musicpalace.bean.temp;

import com.ixvera.musicpalace.bean.resp.GetInfoBean;

public class NewsItem {

    private GetInfoBean infoBean;
    private boolean isFooter;

    public NewsItem(boolean isFooter) {
        this.isFooter = isFooter;
    }

    public NewsItem(GetInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public boolean isFooter() {
        return isFooter;
    }

    public void setFooter(boolean footer) {
        isFooter = footer;
    }

    public GetInfoBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(GetInfoBean infoBean) {
        this.infoBean = infoBean;
    }
}
