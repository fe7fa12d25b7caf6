/*
 * One time slot with read-only id, start and end time, num, surplus and is_full. A missing numeric
 * field reads as 0.
 */
package com.ixvera.musicpalace.bean;

/**
 * An interview or written-exam time slot of a site, with its places.
 */
public class ExaminationTimeListBean {
    private int id;
    private String start_time;
    private String end_time;
    private int num;
    private int surplus;
    private int is_full;
    /**
     * This is the only settable field, so a screen can mark the chosen slot without changing the
     * slot data.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getNum() {
        return num;
    }

    public int getSurplus() {
        return surplus;
    }

    public int getIs_full() {
        return is_full;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
