package com.ixvera.musicpalace.bean.resp;

/**
 * One points record: what it was for, when, and the points gained (negative when spent).
 */
public class ScoreDetailBean {
    private String remark;
    private String create_time;
    private int change_integral;

    public String getRemark() {
        return remark;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getChange_integral() {
        return change_integral;
    }
}
