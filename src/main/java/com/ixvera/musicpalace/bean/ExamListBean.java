package com.ixvera.musicpalace.bean;

/**
 * An exam result entry of the old assessment center.
 */
public class ExamListBean {
    private int id;
    private String title;
    private String logo;
    private String create_time;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getCreate_time() {
        return create_time;
    }
}
