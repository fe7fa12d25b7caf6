/*
 * Holds a program title and its key (tonality) as two plain String properties, with no logic
 * beyond getters and setters.
 */
package com.ixvera.musicpalace.bean;

public class ExamMusicinfoBean {

    /**
     * title : 节目名称
     * tune : 调性
     */

    private String title;
    private String tune;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTune() {
        return tune;
    }

    public void setTune(String tune) {
        this.tune = tune;
    }
}
