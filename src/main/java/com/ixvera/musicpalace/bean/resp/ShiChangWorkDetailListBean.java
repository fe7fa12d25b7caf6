/*
 * Models one homework detail response: two counts at the top level, then a list wrapper whose data
 * holds one record per student. Each student carries like strings, comments and learning records.
 * The nesting mirrors the response, so records are reached as
 * getList().getData().get(i).getLearning_record(). Nothing in this class sets a field.
 */
package com.ixvera.musicpalace.bean.resp;

import java.util.List;

/**
 * 某天某类作业：各学员的作业记录、点赞与评论，及完成/未完成人数。
 */
public class ShiChangWorkDetailListBean {
    /**
     * Both counts are ints taken as given; nothing here checks them against the size of the data
     * list.
     */
    private int learned_count;
    private int not_learned_count;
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

    /**
     * A null list or null data means no student records were given.
     */
    public static class ListBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int user_id;
            private String nickname;
            private String avatar;
            private String mobile;
            /**
             * An int flag, not a boolean, as in MyDynamicListBean.
             */
            private int is_give_like;
            private List<String> give_like;
            private List<DynamicCommentBean> comment;
            private List<LearningRecordBean> learning_record;

            public int getUser_id() {
                return user_id;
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

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getMobile() {
                return mobile;
            }

            public List<LearningRecordBean> getLearning_record() {
                return learning_record;
            }

            /**
             * One learning record of a student; create_time is a long here, while sort and score
             * are text.
             */
            public static class LearningRecordBean {
                private int id;
                private String sort;
                private String title;
                private long create_time;
                /**
                 * Score is text, so numeric use needs parsing; SingJobDetailBean holds its score
                 * as an Integer instead.
                 */
                private String score;
                private String teacher_file_path;

                public int getId() {
                    return id;
                }

                public String getSort() {
                    return sort;
                }

                public String getTitle() {
                    return title;
                }

                public long getCreate_time() {
                    return create_time;
                }

                public String getScore() {
                    return score;
                }

                public String getTeacher_file_path() {
                    return teacher_file_path;
                }
            }
        }
    }
}
