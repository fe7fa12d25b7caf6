package com.ixvera.musicpalace.bean;

import java.util.List;

/**
 * Exam news: a header image and a page of news rows.
 */
public class ExaminationDynamicBean {
    private String image;
    private DataBean data;

    public String getImage() {
        return image;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ExaminationDynamicListBean> data;

        public List<ExaminationDynamicListBean> getData() {
            return data;
        }

    }
}
