/*
 * Read-only holder for one page of comments. Each DataBean in data is a top-level comment, and its
 * child list holds replies as ChildBean. ChildBean has no id and no list of its own, so replies
 * here go only one level deep.
 */
package com.ixvera.musicpalace.pop.bean;

import java.util.List;

/**
 * 作品评论的一页：总数和一级评论，每条一级评论带它的回复（child）。
 */
public class DynamicCommentNewBean {

    /**
     * This count is stored on its own, and nothing here ties it to data.size().
     */
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String avatar;
        private String nickname;
        private String content;
        private String create_time;
        private List<ChildBean> child;

        public int getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        /**
         * A reply shows the same display fields as its parent comment, but has nothing that links
         * it further.
         */
        public static class ChildBean {

            private String avatar;
            private String nickname;
            private String content;
            private String create_time;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
