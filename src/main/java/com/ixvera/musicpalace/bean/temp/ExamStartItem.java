/*
 * Holds one ExamApplyBean. The no-arg constructor leaves it null until setExamApply is called, so
 * getExamApply can return null.
 */
package com.ixvera.musicpalace.bean.temp;

import com.ixvera.musicpalace.bean.resp.ExamApplyBean;

/**
 * 考试报名后开启考试信息bean
 */
public class ExamStartItem {
    private ExamApplyBean examApply;

    public ExamStartItem() {
    }

    public ExamStartItem(ExamApplyBean examApply) {
        this.examApply = examApply;
    }

    public ExamApplyBean getExamApply() {
        return examApply;
    }

    public void setExamApply(ExamApplyBean examApply) {
        this.examApply = examApply;
    }
}
