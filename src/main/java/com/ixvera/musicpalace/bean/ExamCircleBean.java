/*
 * A page of news is a data list of DataBean rows, each with an id, title, image and ctime. There
 * are only getters, so fields keep Java defaults unless set reflectively.
 */
package com.ixvera.musicpalace.bean;

import java.util.List;

/**
 * A page of exam news of the old assessment center.
 */
public class ExamCircleBean {
    /**
     * This is null when the page carries no list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String image;
        private String ctime;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getCtime() {
            return ctime;
        }

    }
}
