/*
 * One ranking row: a numeric uid plus user name, score and ranking, all read-only through getters.
 */
package com.ixvera.musicpalace.bean;

/**
 * A row of the old assessment center ranking.
 */
public class RankingBean {
    private int uid;
    private String user_name;
    /**
     * score and ranking are strings, so sorting them as text puts "10" before "9".
     */
    private String score;
    private String ranking;

    public int getUid() {
        return uid;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getScore() {
        return score;
    }

    public String getRanking() {
        return ranking;
    }
}
