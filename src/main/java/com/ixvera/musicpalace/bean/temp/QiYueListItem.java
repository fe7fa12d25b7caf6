/*
 * Holds one GetInfoBean, given through the constructor and changeable through setInfoBean.
 */
package com.ixvera.musicpalace.bean.temp;

import com.ixvera.musicpalace.bean.resp.GetInfoBean;

public class QiYueListItem {

    private GetInfoBean infoBean;

    public GetInfoBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(GetInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public QiYueListItem(GetInfoBean infoBean) {
        this.infoBean = infoBean;
    }
}
