/*
 * Carries an exercise's body text, lists of music, answer and exam_paper strings, and
 * ExamDetailBean items, all exposed through getters only.
 */
package com.ixvera.musicpalace.bean;

import java.util.List;

/**
 * 听写练习详情：正文、音频、参考答案图片、试卷图片和分项题目。
 */
public class ExercuseDetailBean {
    private String body;
    private List<String> music;
    private List<String> answer;
    private List<String> exam_paper;
    /**
     * Nothing here creates empty lists, so each list getter returns null when its field was never
     * assigned.
     */
    private List<ExamDetailBean> exam_detail;

    public String getBody() {
        return body;
    }

    public List<String> getMusic() {
        return music;
    }

    public List<String> getAnswer() {
        return answer;
    }

    public List<String> getExam_paper() {
        return exam_paper;
    }

    public List<ExamDetailBean> getExam_detail() {
        return exam_detail;
    }
}
