/*
 * Holds a user's profile as read from a response: an int id, an int sex code and many strings, all
 * only read here.
 */
package com.ixvera.musicpalace.bean.resp;

/**
 * 用户详细资料。sex：1 男，2 女。
 */
public class UserInfoDetailBean {
    private int id;
    private String nickname;
    private String avatar;
    /**
     * An int, so a missing value reads as 0, which matches neither of the documented codes.
     */
    private int sex;
    private String title;
    private String realname;
    private String mobile;
    private String email;
    private String cardid;
    /**
     * Birthday is kept as text; no date parsing or checking happens here.
     */
    private String birthday;
    private String provice;
    private String city;
    private String school;
    private String major;
    private String workunits;
    private String workaddress;
    /**
     * Kept as text, not a number.
     */
    private String workingnum;
    private String autograph;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getSex() {
        return sex;
    }

    public String getTitle() {
        return title;
    }

    public String getRealname() {
        return realname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getCardid() {
        return cardid;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getProvice() {
        return provice;
    }

    public String getCity() {
        return city;
    }

    public String getSchool() {
        return school;
    }

    public String getMajor() {
        return major;
    }

    public String getWorkunits() {
        return workunits;
    }

    public String getWorkaddress() {
        return workaddress;
    }

    public String getWorkingnum() {
        return workingnum;
    }

    public String getAutograph() {
        return autograph;
    }
}
