/*
 * Holds the same test record as TestInfoBean on top of BaseInfoBean, but with music given as plain
 * strings rather than MusicBean objects; every other field has the same name and type. Nothing is
 * derived or checked, so getters return exactly what was set, and lists stay null until assigned.
 */
package com.ixvera.musicpalace.bean.resp;

import com.ixvera.musicpalace.bean.ExamDetailBean;

import java.util.List;

public class TestInfoBean1 extends BaseInfoBean{

    private int eid;
    private String body;
    private String topic_content;
    private String exam_title;
    private int exam_sort;
    private int exam_recycle;
    /**
     * Both times are long, so values past the int range fit, and they read 0 when unset.
     */
    private long exam_create_time;
    private long exam_update_time;
    /**
     * Each element is a bare string, so no title or order travels with an entry the way it does
     * with MusicBean.
     */
    private List<String> music;
    private List<String> exam_paper;
    private List<String> answer;
    /**
     * Holds ExamDetailBean entries and is null until set. The list is stored by reference, so
     * later changes the caller makes to it show here.
     */
    private List<ExamDetailBean> exam_detail;

    public List<ExamDetailBean> getExam_detail() {
        return exam_detail;
    }

    public void setExam_detail(List<ExamDetailBean> exam_detail) {
        this.exam_detail = exam_detail;
    }

    public int getEid() {
        return eid;
    }

    public void setEid(int eid) {
        this.eid = eid;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getTopic_content() {
        return topic_content;
    }

    public void setTopic_content(String topic_content) {
        this.topic_content = topic_content;
    }

    public String getExam_title() {
        return exam_title;
    }

    public void setExam_title(String exam_title) {
        this.exam_title = exam_title;
    }

    public int getExam_sort() {
        return exam_sort;
    }

    public void setExam_sort(int exam_sort) {
        this.exam_sort = exam_sort;
    }

    public int getExam_recycle() {
        return exam_recycle;
    }

    public void setExam_recycle(int exam_recycle) {
        this.exam_recycle = exam_recycle;
    }

    public long getExam_create_time() {
        return exam_create_time;
    }

    public void setExam_create_time(long exam_create_time) {
        this.exam_create_time = exam_create_time;
    }

    public long getExam_update_time() {
        return exam_update_time;
    }

    public void setExam_update_time(long exam_update_time) {
        this.exam_update_time = exam_update_time;
    }

    public List<String> getMusic() {
        return music;
    }

    public void setMusic(List<String> music) {
        this.music = music;
    }

    public List<String> getExam_paper() {
        return exam_paper;
    }

    public void setExam_paper(List<String> exam_paper) {
        this.exam_paper = exam_paper;
    }

    public void setAnswer(List<String> answer) {
        this.answer = answer;
    }

    public List<String> getAnswer() {
        return answer;
    }
}
