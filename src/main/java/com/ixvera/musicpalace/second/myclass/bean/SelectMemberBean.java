/*
 * The member fields are read-only. Only select can be written, so a list can keep each item's tick
 * state inside the item itself.
 */
package com.ixvera.musicpalace.second.myclass.bean;

/**
 * 可选的班级成员；select 为本页勾选状态。
 */
public class SelectMemberBean {
    private int id;
    private String nickname;
    private String avatar;
    private String mobile;
    /**
     * major is a String here, unlike the int major in the exam sign-up holders.
     */
    private String major;
    private String small_logo;
    private int user_level;
    /**
     * select defaults to false unless something sets it.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMajor() {
        return major;
    }

    public String getSmall_logo() {
        return small_logo;
    }

    public int getUser_level() {
        return user_level;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
