/*
 * Read-only row shared by exam session and news lists. It holds an id, title, image, creation time
 * and the integer counters and flags click, status, is_open and count_num. Without setters, a
 * missing field reads as 0 or null.
 */
package com.ixvera.musicpalace.bean;

/**
 * An exam session / news row.
 */
public class ExaminationDynamicListBean {
    private int id;
    private String title;
    private String image;
    private String create_time;
    private int click;
    private int status;
    private int is_open;
    private int count_num;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getClick() {
        return click;
    }

    public int getStatus() {
        return status;
    }

    public int getIs_open() {
        return is_open;
    }

    public int getCount_num() {
        return count_num;
    }
}
