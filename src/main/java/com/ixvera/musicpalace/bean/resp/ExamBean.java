package com.ixvera.musicpalace.bean.resp;

/**
 * An exam of the old assessment center (open for sign-up or with results).
 */
public class ExamBean {
    private int id;
    private String title;
    private String image;
    private String logo;
    private String ctime;
    private String create_time;

    public int getId() {
        return id;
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

    public String getCtime() {
        return ctime;
    }

    public String getCreate_time() {
        return create_time;
    }
}
