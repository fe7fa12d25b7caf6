package com.ixvera.musicpalace.bean;

/**
 * A score range of a scoring session with the number of works in it.
 */
public class ScoringSystemScoreListBean {
    private int id;
    private String range_name;
    private String num;

    public int getId() {
        return id;
    }

    public String getRange_name() {
        return range_name;
    }

    public String getNum() {
        return num;
    }
}
