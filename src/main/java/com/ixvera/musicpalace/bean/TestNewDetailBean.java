/*
 * A read-only exam entry: id, title, image, creation time text, click count and a registration
 * status code.
 */
package com.ixvera.musicpalace.bean;

/**
 * An exam of the exam center list.
 */
public class TestNewDetailBean {
    private int id;
    private String title;
    private String image;
    /**
     * create_time is text, not a number, so any date arithmetic needs parsing by the caller.
     */
    private String create_time;
    private int click;
    private int registration_status;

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

    public int getRegistration_status() {
        return registration_status;
    }
}
