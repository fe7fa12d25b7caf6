/*
 * Holds an exam's details as read-only fields: id, image, description, grade info, the integer
 * codes type, exam_two_type, status, registration_status and comment_status, and sign_id. There is
 * no setter or constructor, so any field absent from the source stays 0 or null, and callers
 * comparing these codes see 0 for a missing value.
 */
package com.ixvera.musicpalace.bean;

/**
 * Details of an exam: its description, sign-up state and the kinds of exam it offers.
 */
public class ExaminationDetailsBean {
    private int id;
    private String image;
    private String details;
    private String grade_info;
    private int type;
    private int exam_two_type;
    private int status;
    private int registration_status;
    private int comment_status;
    private int sign_id;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getDetails() {
        return details;
    }

    public String getGrade_info() {
        return grade_info;
    }

    public int getType() {
        return type;
    }

    public int getExam_two_type() {
        return exam_two_type;
    }

    public int getStatus() {
        return status;
    }

    public int getRegistration_status() {
        return registration_status;
    }

    public int getComment_status() {
        return comment_status;
    }

    public int getSign_id() {
        return sign_id;
    }
}
