/*
 * Holds one GetInfoBean for a row. The no-arg constructor leaves it null, so getInfoBean can
 * return null until setInfoBean runs.
 */
package com.ixvera.musicpalace.bean.temp;

import com.ixvera.musicpalace.bean.resp.GetInfoBean;

/**
 * 我的------考试中心
 */
public class TestCenterItem {

    private GetInfoBean infoBean;

    public TestCenterItem() {
    }

    public TestCenterItem(GetInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public GetInfoBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(GetInfoBean infoBean) {
        this.infoBean = infoBean;
    }
}
