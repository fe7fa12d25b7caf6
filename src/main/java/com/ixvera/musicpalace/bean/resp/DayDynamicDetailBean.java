/*
 * Holds one member's detail for a day in two parts. user_info holds profile fields, like state and
 * comments; dynamic holds a data list of the day's records. The nested DataBean repeats the four
 * fields of DynamicContentBean as its own type rather than reusing it, so a change to one type
 * does not carry over to the other.
 */
package com.ixvera.musicpalace.bean.resp;

import java.util.List;

/**
 * 某学员某天的动态详情：学员信息、点赞评论与动态记录。
 */
public class DayDynamicDetailBean {
    private UserInfoBean user_info;
    private DynamicBean dynamic;

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public DynamicBean getDynamic() {
        return dynamic;
    }

    public static class UserInfoBean {
        private String nickname;
        private String avatar;
        private String mobile;
        private int user_type;
        private int login_count;
        /**
         * browse_time_count is a String, not a number, so this class only passes it through and
         * never adds it up.
         */
        private String browse_time_count;
        /**
         * is_give_like is an int flag kept next to give_like, a list of strings. The two are
         * stored separately, and nothing here derives one from the other.
         */
        private int is_give_like;
        private List<String> give_like;
        private List<DynamicCommentBean> comment;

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

        public int getLogin_count() {
            return login_count;
        }

        public String getBrowse_time_count() {
            return browse_time_count;
        }

        public int getIs_give_like() {
            return is_give_like;
        }

        public List<String> getGive_like() {
            return give_like;
        }

        public List<DynamicCommentBean> getComment() {
            return comment;
        }
    }

    /**
     * Wraps the record list one level deeper, so callers reach the records through
     * getDynamic().getData(), and either step may return null.
     */
    public static class DynamicBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String remark;
            private int change_type;
            private String browse_time;
            private String create_time;

            public String getRemark() {
                return remark;
            }

            public int getChange_type() {
                return change_type;
            }

            public String getBrowse_time() {
                return browse_time;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
