/*
 * Mutable record of a school comment that nests its own type: a comment carries its author, the
 * user it answers and a list of child comments of the same class, so a thread forms a tree of any
 * depth. Getters and setters store and return values unchanged, with no checks.
 */
package com.ixvera.musicpalace.bean.temp;

import java.util.List;

/**
 * 院校评论及其回复；to_user 为被回复的用户。
 */
public class AspirationSchoolCommentItem {
    private int id;
    private String content;
    private String create_time;
    /**
     * This count is stored apart from children and nothing ties it to children.size(), so it may
     * differ from the list held here.
     */
    private int children_num;
    private UserBean user;
    private UserBean to_user;
    /**
     * Null until set, so readers should handle a null list as well as an empty one.
     */
    private List<AspirationSchoolCommentItem> children;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getChildren_num() {
        return children_num;
    }

    public void setChildren_num(int children_num) {
        this.children_num = children_num;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public UserBean getTo_user() {
        return to_user;
    }

    public void setTo_user(UserBean to_user) {
        this.to_user = to_user;
    }

    public List<AspirationSchoolCommentItem> getChildren() {
        return children;
    }

    public void setChildren(List<AspirationSchoolCommentItem> children) {
        this.children = children;
    }

    /**
     * 评论用户。
     */
    public static class UserBean {
        /**
         * Both user and to_user use this one type.
         */
        private int id;
        private String nickname;
        private String avatar_url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }
    }
}
