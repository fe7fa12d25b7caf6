/*
 * A lesson row with read-only fields. It implements Serializable, so a whole lesson can be put
 * into an Intent or Bundle as an extra.
 */
package com.ixvera.musicpalace.bean;

import java.io.Serializable;

/**
 * 智能听写的一课（试卷）：标题、考查内容 options（逗号分隔），是否免费，以及当前用户最近一次提交的分数和状态
 * （0 可学习，1 已完成，2 未解锁）。
 */
public class ExerciseBean implements Serializable {
    private int id;
    private String title;
    private String options;
    private int is_free;
    private int last_submit_score;
    /**
     * A missing value reads as 0, which the status meanings above treat as 可学习.
     */
    private int last_submit_status;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOptions() {
        return options;
    }

    public int getIs_free() {
        return is_free;
    }

    public int getLast_submit_score() {
        return last_submit_score;
    }

    public int getLast_submit_status() {
        return last_submit_status;
    }
}
