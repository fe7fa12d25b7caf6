/*
 * Holds the listing for one day and category: two int tallies of learned and not-learned members,
 * and a nested ListBean whose data list holds one DataBean per member. Each member row carries
 * identity and activity fields plus three lists. These are dynamic entries as DynamicContentBean,
 * likes as plain strings, and comments as DynamicCommentBean; the last type is shared with the
 * other dynamic beans.
 */
package com.ixvera.musicpalace.bean.resp;

import java.util.List;

/**
 * 某天某分类的班级动态：学员列表与完成/未完成人数。
 */
public class ClassDynamicListBean {
    /**
     * The tallies are kept apart from the list, so they need not match the number of rows in
     * list.data.
     */
    private int learned_count;
    private int not_learned_count;
    /**
     * Wraps the rows one level deeper, so callers reach them through getList().getData(), and
     * either level may be null.
     */
    private ListBean list;

    public int getLearned_count() {
        return learned_count;
    }

    public int getNot_learned_count() {
        return not_learned_count;
    }

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int user_id;
            private String nickname;
            private String avatar;
            private int user_type;
            private int login_count;
            private String browse_time;
            private int is_star;
            private List<DynamicContentBean> dynamic_list;
            /**
             * give_like holds only strings, unlike comment, which holds full DynamicCommentBean
             * objects.
             */
            private List<String> give_like;
            private List<DynamicCommentBean> comment;

            public int getUser_id() {
                return user_id;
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

            public int getIs_star() {
                return is_star;
            }

            public List<DynamicContentBean> getDynamic_list() {
                return dynamic_list;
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
