/*
 * A read-only ranking row: ids, user name, mobile, ranking text, int major and music_type codes,
 * an overall score string, one string per subject and two combined fields, each with a getter and
 * no setter.
 */
package com.ixvera.musicpalace.bean;

/**
 * A student row of an exam ranking with the score of each subject.
 */
public class RankingScoringListBean {
    private int id;
    private int user_id;
    private String user_name;
    private String mobile;
    /**
     * ranking is text, not an int, so rank order must be parsed rather than read directly.
     */
    private String ranking;
    private int major;
    private int music_type;
    /**
     * Every score here is a String, so arithmetic needs parsing first: Double.parseDouble("88.5")
     * gives 88.5, while a null value throws NullPointerException and an empty one throws
     * NumberFormatException.
     */
    private String score;
    private String yueli;
    private String lianer;
    private String shichang;
    private String shengyue;
    private String qiyue;
    private String both_score;
    private String both_mian;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRanking() {
        return ranking;
    }

    public int getMajor() {
        return major;
    }

    public int getMusic_type() {
        return music_type;
    }

    public String getScore() {
        return score;
    }

    public String getYueli() {
        return yueli;
    }

    public String getLianer() {
        return lianer;
    }

    public String getShichang() {
        return shichang;
    }

    public String getShengyue() {
        return shengyue;
    }

    public String getQiyue() {
        return qiyue;
    }

    public String getBoth_score() {
        return both_score;
    }

    public String getBoth_mian() {
        return both_mian;
    }
}
