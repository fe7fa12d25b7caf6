/*
 * Holds a CourseBean plus an isShow flag. The constructor sets only the bean, so isShow starts
 * false until setShow(true) is called.
 */
package com.ixvera.musicpalace.bean.temp;

import com.ixvera.musicpalace.bean.resp.CourseBean;

public class TestPaperTitleItem {

    private CourseBean courseBean;
    private boolean isShow;//是否显示

    public TestPaperTitleItem(CourseBean courseBean) {
        this.courseBean = courseBean;
    }

    public CourseBean getCourseBean() {
        return courseBean;
    }

    public void setCourseBean(CourseBean courseBean) {
        this.courseBean = courseBean;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
