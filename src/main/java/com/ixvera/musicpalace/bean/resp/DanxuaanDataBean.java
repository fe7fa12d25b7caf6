package com.ixvera.musicpalace.bean.resp;

import java.util.List;

/**
 * The questions of one type (exam_type 1 single, 2 double, 3 multiple, 4 open choice) with the
 * score of each and of all.
 */
public class DanxuaanDataBean {

    private int exam_type;
    private int score;
    private int sum_score;
    private List<TopicBean> list;

    public int getExam_type() {
        return exam_type;
    }

    public int getScore() {
        return score;
    }

    public int getSum_score() {
        return sum_score;
    }

    public List<TopicBean> getList() {
        return list;
    }
}
