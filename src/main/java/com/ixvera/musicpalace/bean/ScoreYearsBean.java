/*
 * A mutable record of one year's score lines, with a getter and setter for each of the five
 * fields; year is text and all four scores are ints.
 */
package com.ixvera.musicpalace.bean;

/**
 * 某一年的文化分、专业分最高与最低分数线。
 */
public class ScoreYearsBean {
    /**
     * year is a String, so years compare as text, which matches numeric order only when both have
     * the same length, such as four digits.
     */
    private String year;
    /**
     * No check keeps max at or above min; setting min to 500 and max to 450 is stored as given,
     * and an absent score reads as 0.
     */
    private int max_cultural_score;
    private int min_cultural_score;
    private int max_specialty_score;
    private int min_specialty_score;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public int getMax_cultural_score() {
        return max_cultural_score;
    }

    public void setMax_cultural_score(int max_cultural_score) {
        this.max_cultural_score = max_cultural_score;
    }

    public int getMin_cultural_score() {
        return min_cultural_score;
    }

    public void setMin_cultural_score(int min_cultural_score) {
        this.min_cultural_score = min_cultural_score;
    }

    public int getMax_specialty_score() {
        return max_specialty_score;
    }

    public void setMax_specialty_score(int max_specialty_score) {
        this.max_specialty_score = max_specialty_score;
    }

    public int getMin_specialty_score() {
        return min_specialty_score;
    }

    public void setMin_specialty_score(int min_specialty_score) {
        this.min_specialty_score = min_specialty_score;
    }
}
