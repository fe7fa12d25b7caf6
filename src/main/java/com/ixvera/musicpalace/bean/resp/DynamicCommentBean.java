/*
 * Holds one comment, all read-only: two ids, the author's nickname, an optional reply target's
 * nickname, and the text.
 */
package com.ixvera.musicpalace.bean.resp;

/**
 * 动态的一条评论；to_user_nick_name 非空时为回复。
 */
public class DynamicCommentBean {
    /**
     * commented_id and user_id are separate ints, and nothing in this class relates them.
     */
    private int commented_id;
    private int user_id;
    private String user_nick_name;
    private String to_user_nick_name;
    private String content;

    public int getCommented_id() {
        return commented_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_nick_name() {
        return user_nick_name;
    }

    public String getTo_user_nick_name() {
        return to_user_nick_name;
    }

    public String getContent() {
        return content;
    }
}
