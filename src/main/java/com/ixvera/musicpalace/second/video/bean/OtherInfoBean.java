/*
 * Mutable profile holder: identity text fields, int counters for follows, fans, videos and likes,
 * and an is_follow flag.
 */
package com.ixvera.musicpalace.second.video.bean;

/**
 * 用户主页信息：关注、粉丝、作品、喜欢数。
 */
public class OtherInfoBean {
    private String id;
    private String nickname;
    private String avatar;
    /**
     * autograph holds the profile's signature text.
     */
    private String autograph;
    /**
     * Here follow is a count, unlike the follow flag in FansBean.
     */
    private int follow;
    private int fans;
    private int video;
    /**
     * All counters are plain ints with setters, so a screen can adjust them locally; for example,
     * fans goes from 10 to 11 after following.
     */
    private int like;
    /**
     * is_follow is an int flag kept apart from the counters; changing it does not update fans.
     */
    private int is_follow;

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

    public String getAutograph() {
        return autograph;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getVideo() {
        return video;
    }

    public void setVideo(int video) {
        this.video = video;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }
}
