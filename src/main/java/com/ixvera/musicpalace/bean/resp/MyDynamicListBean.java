/*
 * Models a user's feed response in two parts: the profile block, and a list wrapper whose data
 * holds the entries. Each entry carries its own log lines, like strings and comments. The nested
 * classes mirror the nesting of the response, so entries are reached through getList().getData().
 * All fields are only read here; nothing in this class sets them.
 */
package com.ixvera.musicpalace.bean.resp;

import java.util.List;

/**
 * 某用户按天的动态与其资料。
 */
public class MyDynamicListBean {
    private UserInfoBean user_info;
    private ListBean list;

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public ListBean getList() {
        return list;
    }

    /**
     * Profile of the user whose entries are listed. The int counters read as 0 when no value was
     * given, while the text fields read as null.
     */
    public static class UserInfoBean {
        private String nickname;
        private String avatar;
        private String mobile;
        private int user_level;
        private String create_time;
        /**
         * Kept as text, not a number, so any day arithmetic must parse it first.
         */
        private String vipover_day;
        private int login_count;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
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

        public String getVipover_day() {
            return vipover_day;
        }

        public int getLogin_count() {
            return login_count;
        }
    }

    /**
     * Wrapper level between the response and its entries; a null list or null data means no
     * entries were given.
     */
    public static class ListBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int uid;
            /**
             * Time is text here, while RecentNewsBean and others hold create_time as a long.
             */
            private String create_time;
            private int login_count;
            private String browse_time_count;
            /**
             * An int flag, not a boolean, so callers compare its value themselves.
             */
            private int is_give_like;
            private List<TrendsLogBean> trends_log;
            /**
             * Likes come as plain strings, while comments come as DynamicCommentBean objects.
             */
            private List<String> give_like;
            private List<DynamicCommentBean> comment;

            public int getUid() {
                return uid;
            }

            public String getCreate_time() {
                return create_time;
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

            public List<TrendsLogBean> getTrends_log() {
                return trends_log;
            }

            public List<String> getGive_like() {
                return give_like;
            }

            public List<DynamicCommentBean> getComment() {
                return comment;
            }

            /**
             * One log line of an entry. change_type is an int whose values are not interpreted
             * here, and browse_time and create_time are both text.
             */
            public static class TrendsLogBean {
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
}
