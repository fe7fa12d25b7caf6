package com.ixvera.musicpalace.bean.resp;

/**
 * One student of the signed-in teacher, as a row of the student list.
 */
public class GetMyStudentBean {
    private String avatar;
    private String nickname;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }
}
