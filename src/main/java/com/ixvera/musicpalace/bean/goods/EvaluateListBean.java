/*
 * One page of evaluations: lists of entries and a total_page count; each entry carries user name,
 * avatar, star text, content, time and a list of image strings.
 */
package com.ixvera.musicpalace.bean.goods;

import java.util.List;

/**
 * One page of the evaluations of a goods.
 */
public class EvaluateListBean {
    private List<ListsBean> lists;
    private int total_page;

    public List<ListsBean> getLists() {
        return lists;
    }

    public int getTotal_page() {
        return total_page;
    }

    /** One evaluation. */
    public static class ListsBean {
        private String user_name;
        private String avatar;
        /**
         * star is text, so a numeric rating needs parsing, for example "4" becomes 4.
         */
        private String star;
        private String content;
        private String create_time;
        /**
         * A list, unlike the single thumb string that goods.EvaluateBean sends; null when absent.
         */
        private List<String> thumb;

        public String getUser_name() {
            return user_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getStar() {
            return star;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public List<String> getThumb() {
            return thumb;
        }

    }

}
