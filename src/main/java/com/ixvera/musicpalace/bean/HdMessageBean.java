/*
 * A flat record of one message: sender name and avatar, cover image, the type, comment_source and
 * c_type codes, and the content text, each with a getter only.
 */
package com.ixvera.musicpalace.bean;

/**
 * 互动消息：type 1 为评论/回复（comment_source 1 为好友评论），其他为点赞（c_type 为被赞内容的类型）。
 * create_time 为秒。
 */
public class HdMessageBean {
    private String user_name;
    /**
     * Seconds, so multiply by 1000 before passing it to Java date APIs that expect milliseconds,
     * for example 1700000000 becomes 1700000000000.
     */
    private long create_time;
    private String avatar;
    private String cover_img;
    private int type;
    private int comment_source;
    private String content;
    private int c_type;

    public String getUser_name() {
        return user_name;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCover_img() {
        return cover_img;
    }

    public int getType() {
        return type;
    }

    public int getComment_source() {
        return comment_source;
    }

    public String getContent() {
        return content;
    }

    public int getC_type() {
        return c_type;
    }
}
