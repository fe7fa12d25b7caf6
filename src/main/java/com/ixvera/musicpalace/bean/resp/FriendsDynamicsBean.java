/*
 * Holds friends' activity grouped by day. data is a list of DataBean, each with a day string and a
 * list of UserInfoBean rows. Each row carries one friend's profile and counters plus three lists:
 * dynamic entries, likes as strings, and comments.
 */
package com.ixvera.musicpalace.bean.resp;

import java.util.List;

/**
 * 好友动态按天分组，每天各好友的动态。
 */
public class FriendsDynamicsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String day;
        private List<UserInfoBean> user_info;

        public String getDay() {
            return day;
        }

        public List<UserInfoBean> getUser_info() {
            return user_info;
        }

        /**
         * Close in shape to the member rows of ClassDynamicListBean but a separate type. It uses
         * id rather than user_id, is_give_like rather than is_star, and dynamic rather than
         * dynamic_list.
         */
        public static class UserInfoBean {
            private int id;
            private String nickname;
            private String avatar;
            private int user_type;
            private int login_count;
            private String browse_time;
            /**
             * An int flag kept apart from give_like; nothing here derives one from the other.
             */
            private int is_give_like;
            private List<DynamicContentBean> dynamic;
            private List<String> give_like;
            private List<DynamicCommentBean> comment;

            public int getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getUser_type() {
                return user_type;
            }

            public int getLogin_count() {
                return login_count;
            }

            public String getBrowse_time() {
                return browse_time;
            }

            public int getIs_give_like() {
                return is_give_like;
            }

            public List<DynamicContentBean> getDynamic() {
                return dynamic;
            }

            public List<String> getGive_like() {
                return give_like;
            }

            public List<DynamicCommentBean> getComment() {
                return comment;
            }
        }
    }
}
