/*
 * A report type with id and name, plus an is_select flag that can be toggled through setIs_select.
 */
package com.ixvera.musicpalace.bean;

/**
 * 举报类型，is_select 表示是否选中。
 */
public class ReportTypeBean {
    private int id;
    private String name;
    /**
     * Defaults to false, so a new item starts unselected unless the flag is supplied.
     */
    private boolean is_select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isIs_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }
}
