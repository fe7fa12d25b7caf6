/*
 * Holds the fields of one exam item record together with the current user's state for it: subject
 * text, answer, analysis, score, exam identifiers and title, and the user's answer, collection and
 * submission fields. It is a plain mutable holder with no logic. Each getter returns exactly the
 * stored value, and each setter overwrites it without checks, so any conversion or validation
 * happens in the code that fills or reads it.
 */
package com.ixvera.musicpalace.bean.resp;

public class TopicBean {

    /**
     * Every int field starts at 0 when never set, so 0 cannot be told apart from a missing value.
     */
    private int aid;
    private String subject;
    /**
     * answer, user_answer and exam_answer are all plain Strings, and any comparison between them
     * is left to callers.
     */
    private String answer;
    private String analysis;
    private int score;
    private int exam_sort;
    private String exam_title;
    private int eid;
    private int exam_recycle;
    private int is_answer;//1,2 是否选择答案
    private String user_answer;//A,B
    /**
     * is_collect and collect are two independent ints, and nothing here keeps them in step.
     */
    private int is_collect;
    private int collect;
    /**
     * Unlike the int fields, this is a boxed Long, so it stays null until set; unboxing the getter
     * result into a long, e.g. long t = bean.getExam_update_time(), then throws
     * NullPointerException.
     */
    private Long exam_update_time;

    /**
     * Stored separately from user_answer, and nothing here copies one into the other.
     */
    private String exam_answer;//用户提交的答案
    private int exam_type;
    private int is_random;//随机顺序 1 是 0 否
    private int exam_paper; //系列试卷 0 否 ,1是



    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public Long getExam_update_time() {
        return exam_update_time;
    }

    public void setExam_update_time(Long exam_update_time) {
        this.exam_update_time = exam_update_time;
    }

    public int getExam_type() {
        return exam_type;
    }

    public void setExam_type(int exam_type) {
        this.exam_type = exam_type;
    }

    public int getIs_random() {
        return is_random;
    }

    public void setIs_random(int is_random) {
        this.is_random = is_random;
    }

    public String getExam_answer() {
        return exam_answer;
    }

    public void setExam_answer(String exam_answer) {
        this.exam_answer = exam_answer;
    }

    public int getExam_paper() {
        return exam_paper;
    }

    public void setExam_paper(int exam_paper) {
        this.exam_paper = exam_paper;
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getExam_sort() {
        return exam_sort;
    }

    public void setExam_sort(int exam_sort) {
        this.exam_sort = exam_sort;
    }

    public String getExam_title() {
        return exam_title;
    }

    public void setExam_title(String exam_title) {
        this.exam_title = exam_title;
    }

    public int getEid() {
        return eid;
    }

    public void setEid(int eid) {
        this.eid = eid;
    }

    public int getExam_recycle() {
        return exam_recycle;
    }

    public void setExam_recycle(int exam_recycle) {
        this.exam_recycle = exam_recycle;
    }

    public int getIs_answer() {
        return is_answer;
    }

    public void setIs_answer(int is_answer) {
        this.is_answer = is_answer;
    }

    public String getUser_answer() {
        return user_answer;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
    }
}
