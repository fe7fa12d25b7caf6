package com.ixvera.musicpalace.bean;

/**
 * Posted on the RxBus when a sight-singing recording of the online exam is done.
 */
public class ExamSingBean {
    private int type;
    private String singUrl;

    public int getType() {
        return type;
    }

    public String getSingUrl() {
        return singUrl;
    }
}
