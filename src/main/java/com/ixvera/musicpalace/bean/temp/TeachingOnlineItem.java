/*
 * An entry that is either a header or a GetInfoBean row. isHeader starts false, so only the
 * boolean constructor or setHeader can mark a header, and header items keep infoBean null.
 */
package com.ixvera.musicpalace.bean.temp;

import com.ixvera.musicpalace.bean.resp.GetInfoBean;

public class TeachingOnlineItem {

    private boolean isHeader = false;
    private GetInfoBean infoBean;

    public TeachingOnlineItem() {
    }

    public TeachingOnlineItem(GetInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public TeachingOnlineItem(boolean isHeader) {
        this.isHeader = isHeader;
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
