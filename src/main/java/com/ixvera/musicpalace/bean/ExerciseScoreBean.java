/*
 * An immutable result row whose three values are fixed by the constructor. For example, key C,
 * totalNum 10 and rightNum 8 means 8 of 10 questions were right.
 */
package com.ixvera.musicpalace.bean;

/**
 * 练习结果的一行：键名、出题数和答对数。
 */
public class ExerciseScoreBean {
    private String key;
    private int totalNum;
    private int rightNum;

    public ExerciseScoreBean(String key, int totalNum, int rightNum) {
        this.key = key;
        this.totalNum = totalNum;
        this.rightNum = rightNum;
    }

    public String getKey() {
        return key;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getRightNum() {
        return rightNum;
    }
}
