/*
 * Holds one page of a member list as a nested DataBean list, plus a separate int total. Each row
 * has an avatar, a nickname, a mobile, a level, a creation time and a count.
 */
package com.ixvera.musicpalace.bean.resp;

import java.util.List;

/**
 * 完成/未完成学习的学员名单（一页）。
 */
public class ClassCompleteListBean {
    /**
     * total is a separate field from the rows, so a caller should not assume it equals
     * data.size().
     */
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * This is a static nested class, so it can be created without an outer instance. Each element
     * is one listed user.
     */
    public static class DataBean {
        private String avatar;
        private String nickname;
        private String mobile;
        private int user_level;
        private String create_time;
        /**
         * An int per row, kept apart from the page-level total.
         */
        private int user_count;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public int getUser_level() {
            return user_level;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getUser_count() {
            return user_count;
        }
    }
}
