package com.ixvera.musicpalace.bean;

/**
 * An exam of the old assessment center with the user's sign-up state (0 not signed up, 1 under review, 2 passed).
 */
public class ExamCenterSignBean {
    private int id;
    private String title;
    private String logo;
    private int status;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public int getStatus() {
        return status;
    }
}
