/*
 * A read-only holder of the login answer: id, phone, access token, nickname, type, avatar and
 * level, plus the easemob and user_log strings. There are no setters, so callers cannot change
 * values once filled.
 */
package com.ixvera.commoncore.ui.bean;

public class UserLoginSucBean {
    private int id;
    private String mobile;
    private String access_token;
    private String nickname;
    private int user_type;
    private String avatar;
    private int user_level;
    private String easemob;
    private String user_log;

    public int getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getNickname() {
        return nickname;
    }

    public int getUser_type() {
        return user_type;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getUser_level() {
        return user_level;
    }

    public String getEasemob() {
        return easemob;
    }

    public String getUser_log() {
        return user_log;
    }
}
