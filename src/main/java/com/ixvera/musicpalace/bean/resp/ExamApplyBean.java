/*
 * Holds the exam state for the user: type flags whether an exam is available, and the other fields
 * give its title, images, text, music, identifier and timing. Every field is read-only through its
 * getter.
 */
package com.ixvera.musicpalace.bean.resp;

/**
 * The online exam the user may take now (type 1) or none (type 0), with its papers, audio and time left in seconds.
 */
public class ExamApplyBean {
    private int id;
    private int type;
    private String title;
    private String image;
    private String logo;
    private String content;
    private String exam_img;
    private String staff_image;
    private String music;
    private String identifier;
    /**
     * close_time_date is a String, so it can only be shown as text, while exam_time below is
     * numeric.
     */
    private String close_time_date;
    /**
     * A long count of seconds; for example, 5400 means 90 minutes are left.
     */
    private long exam_time;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getLogo() {
        return logo;
    }

    public String getContent() {
        return content;
    }

    public String getExam_img() {
        return exam_img;
    }

    public String getStaff_image() {
        return staff_image;
    }

    public String getMusic() {
        return music;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getClose_time_date() {
        return close_time_date;
    }

    public long getExam_time() {
        return exam_time;
    }
}
