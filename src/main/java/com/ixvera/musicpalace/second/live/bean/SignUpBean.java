/*
 * Mutable holder for one live-class entry, with a getter and setter for every field. Only money is
 * a number with a fractional part; the id and the times stay strings.
 */
package com.ixvera.musicpalace.second.live.bean;

/**
 * 直播课报名项；live_status：0 未开始，1 直播中，3 已结束。
 */
public class SignUpBean {
    private String id;
    private String title;
    private String teacher;
    private String img;
    /**
     * start_time and class_duration are Strings in whatever format the source supplies, so parse
     * them before comparing or adding them.
     */
    private String start_time;
    private String class_duration;
    /**
     * money is a double, so amounts such as 0.1 are not stored exactly; format it before display
     * rather than printing it raw.
     */
    private double money;
    /**
     * This class does not check live_status against the codes listed above; any int is stored and
     * returned unchanged.
     */
    private int live_status;
    /**
     * is_user is a plain int flag whose meaning is not fixed by this class.
     */
    private int is_user;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getClass_duration() {
        return class_duration;
    }

    public void setClass_duration(String class_duration) {
        this.class_duration = class_duration;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getLive_status() {
        return live_status;
    }

    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }

    public int getIs_user() {
        return is_user;
    }

    public void setIs_user(int is_user) {
        this.is_user = is_user;
    }
}
