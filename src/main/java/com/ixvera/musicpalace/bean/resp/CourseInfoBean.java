/*
 * Holds one course or exam record: ids, a piano flag, a title, sort and recycle numbers, create
 * and update times, media entries, media image strings and a collect flag. Every numeric field is
 * a primitive int, so an unset value reads as 0, and the lists are null until set. Getters and
 * setters store and return values without checks.
 */
package com.ixvera.musicpalace.bean.resp;

import java.util.List;

public class CourseInfoBean {

    private int eid;
    private int aid;
    /**
     * Kept as an int flag rather than a boolean, so callers compare it against a number, and it
     * reads 0 when unset.
     */
    private int is_piano;//是否是钢琴
    private String exam_title;
    private int exam_sort;
    private int exam_recycle;
    /**
     * Both time fields are int here, while TestInfoBean keeps fields of the same names as long, so
     * a value above 2147483647 cannot be stored in this class.
     */
    private int exam_create_time;
    private int exam_update_time;
    /**
     * Holds MediaBean objects, while media_img is a separate list of strings, and nothing ties the
     * two lists' sizes or order together.
     */
    private List<MediaBean> media;
    private List<String> media_img;
    private int is_collect;
    public int getIs_collect() {
        return is_collect;
    }
    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }
    public List<String> getMedia_img() {
        return media_img;
    }

    public void setMedia_img(List<String> media_img) {
        this.media_img = media_img;
    }

    public int getEid() {
        return eid;
    }

    public void setEid(int eid) {
        this.eid = eid;
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public int getIs_piano() {
        return is_piano;
    }

    public void setIs_piano(int is_piano) {
        this.is_piano = is_piano;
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

    public int getExam_create_time() {
        return exam_create_time;
    }

    public void setExam_create_time(int exam_create_time) {
        this.exam_create_time = exam_create_time;
    }

    public int getExam_update_time() {
        return exam_update_time;
    }

    public void setExam_update_time(int exam_update_time) {
        this.exam_update_time = exam_update_time;
    }

    public List<MediaBean> getMedia() {
        return media;
    }

    public void setMedia(List<MediaBean> media) {
        this.media = media;
    }
}
