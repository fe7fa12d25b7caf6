package com.ixvera.musicpalace.bean;

import java.util.List;

/**
 * Exam sessions an examiner can pick from.
 */
public class CheckExamBean {
    private List<ExaminationDynamicListBean> data;

    public List<ExaminationDynamicListBean> getData() {
        return data;
    }
}
