package com.ixvera.musicpalace.bean;

/**
 * Posted on the RxBus when a sight-singing recording of the online exam is done: the score type and the uploaded audio.
 */
public class ExamSingBean {
    private String type;
    private String singUrl;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSingUrl() {
        return singUrl;
    }

    public void setSingUrl(String singUrl) {
        this.singUrl = singUrl;
    }
}
