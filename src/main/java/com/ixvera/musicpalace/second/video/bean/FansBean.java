/*
 * Mutable holder for one follow relation: a String record id, two int user ids, a nickname, an
 * avatar, the creation time and the follow flag.
 */
package com.ixvera.musicpalace.second.video.bean;

/**
 * 粉丝/关注列表项；follow 为 1 表示互相关注。
 */
public class FansBean {
    private String id;
    /**
     * uid and fuid are the two int user ids in the relation; id is a separate String record id.
     */
    private int uid;
    private int fuid;
    private String nickname;
    private String avatar;
    private String create_time;
    /**
     * setFollow lets the flag be changed on a loaded item in place, so the list row can be updated
     * without reloading it.
     */
    private int follow;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getFuid() {
        return fuid;
    }

    public void setFuid(int fuid) {
        this.fuid = fuid;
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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }
}
