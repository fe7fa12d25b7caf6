/*
 * Mutable holder for one reply to a comment, with a getter and a setter for each field. id is a
 * String here, unlike the int ids used by DynamicCommentBean and DynamicCommentNewBean.
 */
package com.ixvera.musicpalace.pop.bean;

/**
 * 一条评论回复。
 */
public class ResponseBean {
    private String id;
    private String nickname;
    private String avatar;
    private String content;
    private String create_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
