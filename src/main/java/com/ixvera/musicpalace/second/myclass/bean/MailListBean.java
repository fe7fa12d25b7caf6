/*
 * Read-only holder for one class member. It has no setters.
 */
package com.ixvera.musicpalace.second.myclass.bean;

/**
 * 班级通讯录的一位成员；major 1 声乐、2 器乐。
 */
public class MailListBean {
    private int id;
    private String nickname;
    private String avatar;
    private String mobile;
    /**
     * major is a String here, so compare it as text, for example "1", not as the int 1 used in
     * other holders.
     */
    private String major;
    private String small_logo;
    /**
     * user_level is an int and vipover_time is text; neither is checked here.
     */
    private int user_level;
    private String vipover_time;
    /**
     * num is a String whose meaning is not fixed by this class.
     */
    private String num;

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

    public String getVipover_time() {
        return vipover_time;
    }

    public String getNum() {
        return num;
    }
}
