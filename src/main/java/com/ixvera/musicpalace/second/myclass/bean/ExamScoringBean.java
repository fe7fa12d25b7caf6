/*
 * Holds one scored work. The user id and name are read-only, while score, bai_score and remark
 * have setters so they can be changed after loading.
 */
package com.ixvera.musicpalace.second.myclass.bean;

/**
 * A work an examiner scores: the student, the score given and the remark.
 */
public class ExamScoringBean {
    private int user_id;
    private String user_name;
    /**
     * score and bai_score are both Strings, so parse them before comparing or summing.
     */
    private String score;
    private String bai_score;
    private String remark;

    public int getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getBai_score() {
        return bai_score;
    }

    public void setBai_score(String bai_score) {
        this.bai_score = bai_score;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
