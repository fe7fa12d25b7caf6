/*
 * Immutable trio of a date, a category name and a count, all strings, set only through the
 * constructor.
 */
package com.ixvera.musicpalace.bean.resp;

/**
 * 班级动态/作业分类格子：日期、分类名、完成人数。
 */
public class ClassCateDetailBean {
    /**
     * time is stored but has no getter, so nothing outside this class can read it.
     */
    private String time;
    private String name;
    private String num;

    public ClassCateDetailBean(String time, String name, String num) {
        this.time = time;
        this.name = name;
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }
}
