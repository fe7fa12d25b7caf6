/*
 * Holds one image post with its author, text, images, time, and like, follow and comment state.
 * Every field has both a getter and a setter, so callers can change like or follow state on the
 * same object in place.
 */
package com.ixvera.musicpalace.bean.resp;

/**
 * 图片动态详情；images 为逗号分隔的图片地址。
 */
public class ImageDynamicBean {
    private int id;
    private int user_id;
    private String nickname;
    private String avatar;
    /**
     * content and details are separate strings, and nothing here chooses between them.
     */
    private String content;
    private String details;
    /**
     * images is one String, so callers must split it on commas to get single addresses. For
     * example, "a.jpg,b.jpg" gives two entries, while String.split on an empty string gives one
     * empty entry.
     */
    private String images;
    private String create_time;
    private int is_follow;
    /**
     * is_like and like_num are set separately, so toggling a like needs both updated. For example,
     * is_like 0 with like_num 4 becomes 1 with 5.
     */
    private int is_like;
    private int like_num;
    private int comment_count;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }
}
