/*
 * Mutable holder for one video comment, with a getter and a setter for every field. Its replies
 * are ResponseBean objects in children and go one level deep. It keeps three identifiers as
 * separate fields, a String id and the int list_id and user_id, and nothing here links them.
 */
package com.ixvera.musicpalace.pop.bean;

import java.util.List;

/**
 * 一条视频评论及其回复；at_friends_id 为逗号分隔的被 @ 用户 id，与 at_user_name 一一对应。
 */
public class VideoEvaluateBean {
    private String id;
    private int list_id;
    private int user_id;
    private String nickname;
    private String avatar;
    private String content;
    private String create_time;
    private String at_friends_id;
    private List<String> at_user_name;
    /**
     * replyNum is stored on its own, and nothing here keeps it equal to children.size().
     */
    private int replyNum;
    private List<ResponseBean> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getList_id() {
        return list_id;
    }

    public void setList_id(int list_id) {
        this.list_id = list_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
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

    public String getAt_friends_id() {
        return at_friends_id;
    }

    public void setAt_friends_id(String at_friends_id) {
        this.at_friends_id = at_friends_id;
    }

    public List<String> getAt_user_name() {
        return at_user_name;
    }

    public void setAt_user_name(List<String> at_user_name) {
        this.at_user_name = at_user_name;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public List<ResponseBean> getChildren() {
        return children;
    }

    public void setChildren(List<ResponseBean> children) {
        this.children = children;
    }
}
