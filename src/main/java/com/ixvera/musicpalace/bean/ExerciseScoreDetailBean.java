/*
 * Pairs a key with its score, both strings set only by the constructor, with no getters.
 */
package com.ixvera.musicpalace.bean;

/**
 * 提交成绩时每个键的得分（百分数），以 JSON 随成绩上传。
 */
public class ExerciseScoreDetailBean {
    private String key;
    private String score;

    public ExerciseScoreDetailBean(String key, String score) {
        this.key = key;
        this.score = score;
    }
}
