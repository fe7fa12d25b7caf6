/*
 * Read-only holder for one member row: identity, avatar, level, VIP end time and the sign-up flag.
 * It has no setters.
 */
package com.ixvera.musicpalace.second.myclass.bean;

/**
 * 模拟考报名名单的一项；is_sign 1 为已报名。
 */
public class ClassSignUpBean {
    private int id;
    private String nickname;
    private String avatar;
    private String mobile;
    private String small_logo;
    private int user_level;
    /**
     * vipover_time is kept as text and is not parsed here.
     */
    private String vipover_time;
    /**
     * is_sign is returned as the raw int; any comparison with 1 is left to callers.
     */
    private int is_sign;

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

    public String getSmall_logo() {
        return small_logo;
    }

    public int getUser_level() {
        return user_level;
    }

    public String getVipover_time() {
        return vipover_time;
    }

    public int getIs_sign() {
        return is_sign;
    }
}
