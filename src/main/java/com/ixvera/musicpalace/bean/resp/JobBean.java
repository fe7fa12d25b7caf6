/*
 * Holds one class activity entry: its author, type fields, remark, a numeric create_time and a
 * star flag. It also carries short lists of recent stars and comments as the nested NewStarBean
 * and NewCommentBean. All fields are read-only.
 */
package com.ixvera.musicpalace.bean.resp;

import java.util.List;

/**
 * 班级动态的一条（作业/学习记录），带最新点赞与评论。
 */
public class JobBean {
    private int id;
    private int user_id;
    private int group_id;
    private String nickname;
    private String avatar;
    private String mobile;
    private int user_type;
    /**
     * type and change_type are separate ints, and nothing in this class relates them.
     */
    private int type;
    private int change_type;
    private String remark;
    /**
     * create_time is a long here, unlike the String create_time of the other dynamic beans, so the
     * two cannot be displayed the same way without conversion.
     */
    private long create_time;
    private int is_star;
    /**
     * Both lists stay null unless they are filled from outside; nothing here defaults them to
     * empty.
     */
    private List<NewStarBean> new_star;
    private List<NewCommentBean> new_comment;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getGroup_id() {
        return group_id;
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

    public int getUser_type() {
        return user_type;
    }

    public int getType() {
        return type;
    }

    public int getChange_type() {
        return change_type;
    }

    public String getRemark() {
        return remark;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getIs_star() {
        return is_star;
    }

    public List<NewStarBean> getNew_star() {
        return new_star;
    }

    public List<NewCommentBean> getNew_comment() {
        return new_comment;
    }

    /**
     * Carries only a nickname per star, with no user id or time.
     */
    public static class NewStarBean {
        private String nickname;

        public String getNickname() {
            return nickname;
        }
    }

    public static class NewCommentBean {
        private String nickname;
        private String content;

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }
    }
}
