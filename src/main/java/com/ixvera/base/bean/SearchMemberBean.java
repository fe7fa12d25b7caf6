package com.ixvera.base.bean;

import java.io.Serializable;

/**
 * 搜索到的用户（加班级成员）
 */
public class SearchMemberBean implements Serializable {
    private int id;
    private String avatar;
    private String small_logo;
    private String nickname;
    private String provice;
    private String city;
    private String mobile;

    public int getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSmall_logo() {
        return small_logo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProvice() {
        return provice;
    }

    public String getCity() {
        return city;
    }

    public String getMobile() {
        return mobile;
    }
}
