/*
 * Wraps a data list of DataBean entries; each entry is a read-only exam record with id, title,
 * image, time text and several int flags and ids.
 */
package com.ixvera.musicpalace.bean;

import java.util.List;

/**
 * A page of exams the user signed up for (tickets, score query).
 */
public class TestTicketListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String image;
        private String create_time;
        /**
         * is_open, count_num, exam_type and sign_id are ints that read 0 when absent, so a real 0
         * cannot be told apart from a missing value.
         */
        private int is_open;
        private int count_num;
        private int exam_type;
        private int sign_id;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getIs_open() {
            return is_open;
        }

        public int getCount_num() {
            return count_num;
        }

        public int getExam_type() {
            return exam_type;
        }

        public int getSign_id() {
            return sign_id;
        }

    }
}
