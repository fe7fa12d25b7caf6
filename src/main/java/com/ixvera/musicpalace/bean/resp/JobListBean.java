/*
 * Holds one page of class feed entries as a list that is only read here.
 */
package com.ixvera.musicpalace.bean.resp;

import java.util.List;

/**
 * 一页班级动态。
 */
public class JobListBean {
    private List<JobBean> data;

    public List<JobBean> getData() {
        return data;
    }
}
