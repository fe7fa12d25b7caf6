package com.ixvera.musicpalace.bean.resp;

import java.util.List;

/**
 * A page of sight-singing / paper items.
 */
public class CourseListBean {

    private List<CourseBean> data;

    public List<CourseBean> getData() {
        return data;
    }
}
