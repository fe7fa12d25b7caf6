package com.ixvera.musicpalace.bean.resp;

/**
 * One item of a sight-singing / paper list: its document id (eid), model, titles and whether the
 * user has practised it (isyidu 1). In a collection the record's own id and the category name
 * (column_name) come with it.
 */
public class CourseBean {

    private int id;
    private int eid;
    private int model;
    private String title;
    private String exam_title;
    private int isyidu;
    private String column_name;

    public int getId() {
        return id;
    }

    public String getColumn_name() {
        return column_name;
    }

    public int getEid() {
        return eid;
    }

    public int getModel() {
        return model;
    }

    public String getTitle() {
        return title;
    }

    public String getExam_title() {
        return exam_title;
    }

    public int getIsyidu() {
        return isyidu;
    }

    public void setIsyidu(int isyidu) {
        this.isyidu = isyidu;
    }
}
