/*
 * Wraps one GetInfoBean given at construction; the reference is stored directly and can be swapped
 * with setInfoBean.
 */
package com.ixvera.musicpalace.bean.temp;

import com.ixvera.musicpalace.bean.resp.GetInfoBean;

public class VocalZoneDetailItem {

    private GetInfoBean infoBean;

    public VocalZoneDetailItem(GetInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public GetInfoBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(GetInfoBean infoBean) {
        this.infoBean = infoBean;
    }
}
