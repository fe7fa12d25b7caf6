/*
 * Wraps one GetInfoBean. The no-arg constructor leaves it null, while the other constructor stores
 * the given reference directly.
 */
package com.ixvera.musicpalace.bean.temp;

import com.ixvera.musicpalace.bean.resp.GetInfoBean;

public class MoreCourseItem {

    private GetInfoBean infoBean;

    public MoreCourseItem() {
    }

    public MoreCourseItem(GetInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public GetInfoBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(GetInfoBean infoBean) {
        this.infoBean = infoBean;
    }
}
