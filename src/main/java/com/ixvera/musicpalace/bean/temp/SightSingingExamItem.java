/*
 * Wraps one GetInfoBean. The empty constructor leaves it null, and the other constructor stores
 * the given reference.
 */
package com.ixvera.musicpalace.bean.temp;

import com.ixvera.musicpalace.bean.resp.GetInfoBean;

public class SightSingingExamItem {

    private GetInfoBean infoBean;

    public SightSingingExamItem() {

    }

    public SightSingingExamItem(GetInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public GetInfoBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(GetInfoBean infoBean) {
        this.infoBean = infoBean;
    }
}
