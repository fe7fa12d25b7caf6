/*
 * Holds one job detail response, with a nested document block and the ids of the records before
 * and after it for stepping between records. Only teacher_file_path and score have setters, so
 * these two can change after loading while the rest stay as read.
 */
package com.ixvera.musicpalace.bean.resp;

/**
 * 视唱作业详情：学生录音、老师评分与语音点评，以及前后两条的 id。
 */
public class SingJobDetailBean {
    private int id;
    private String sort;
    private String title;
    private String file_path;
    private String teacher_file_path;
    /**
     * Boxed, so an unset score can be null; unboxing it into an int throws when it is null.
     */
    private Integer score;
    /**
     * Both neighbour ids are boxed and can be null; check them before unboxing or requesting that
     * record.
     */
    private Integer prevId;
    private Integer nextId;
    private DocumentBean document;

    public int getId() {
        return id;
    }

    public String getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public String getFile_path() {
        return file_path;
    }

    public String getTeacher_file_path() {
        return teacher_file_path;
    }

    public void setTeacher_file_path(String teacher_file_path) {
        this.teacher_file_path = teacher_file_path;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getPrevId() {
        return prevId;
    }

    public Integer getNextId() {
        return nextId;
    }

    public DocumentBean getDocument() {
        return document;
    }

    public static class DocumentBean {
        private String thumb;
        /**
         * Boxed flag that can be null, so compare it with equals or check for null first.
         */
        private Integer is_collect;

        public String getThumb() {
            return thumb;
        }

        public Integer getIs_collect() {
            return is_collect;
        }
    }
}
