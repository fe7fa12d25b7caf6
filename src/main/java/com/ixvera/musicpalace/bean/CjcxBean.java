package com.ixvera.musicpalace.bean;

/**
 * One finished mock-test attempt (成绩查询): its id, the paper (exam_id), the attempt number sn,
 * the total score and when it was taken.
 */
public class CjcxBean {

    private int id;
    private int exam_id;
    private String sn;
    private String count_score;
    private String create_time;

    public int getId() {
        return id;
    }

    public int getExam_id() {
        return exam_id;
    }

    public String getSn() {
        return sn;
    }

    public String getCount_score() {
        return count_score;
    }

    public String getCreate_time() {
        return create_time;
    }
}
