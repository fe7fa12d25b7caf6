package com.ixvera.musicpalace.bean;

import java.util.List;

/**
 * The result of an exam of the old assessment center: total, ranking and the score of each subject.
 */
public class ExamResultDetailBean {
    private String user_name;
    private String user_score;
    private String ranking;
    private List<ScoreBean> score;

    public String getUser_name() {
        return user_name;
    }

    public String getUser_score() {
        return user_score;
    }

    public String getRanking() {
        return ranking;
    }

    public List<ScoreBean> getScore() {
        return score;
    }

    public static class ScoreBean {
        private String name;
        private String score;

        public String getName() {
            return name;
        }

        public String getScore() {
            return score;
        }

    }
}
