/*
 * Paged history: current_page and last_page ints, and a data list of entries, each with an id,
 * score text and time text.
 */
package com.ixvera.musicpalace.bean;

import java.util.List;

/**
 * A page of practice history: each attempt's id, score and time.
 */
public class YlmitHistoryBean {

    private int current_page;
    private int last_page;
    private List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        /**
         * score and create_time are strings, so a score such as "85" must be parsed before any sum
         * or average.
         */
        private String score;
        private String create_time;

        public int getId() {
            return id;
        }

        public String getScore() {
            return score;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
