/*
 * One course group: a title, a writable expand flag and its list of homework entries.
 */
package com.ixvera.musicpalace.second.myclass.bean;

import java.util.List;

/**
 * 作业中心的一门课程及其作业；show 为展开状态。
 */
public class WorkCenterTitleBean {
    private String title;
    private boolean show;
    /**
     * getZuoye returns this list itself rather than a copy, so changes made through it are visible
     * in the group.
     */
    private List<WorkCenterContentBean> zuoye;

    public String getTitle() {
        return title;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public List<WorkCenterContentBean> getZuoye() {
        return zuoye;
    }
}
