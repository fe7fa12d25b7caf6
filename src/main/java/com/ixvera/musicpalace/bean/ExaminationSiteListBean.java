/*
 * A site option whose id and name are read-only.
 */
package com.ixvera.musicpalace.bean;

/**
 * An exam site to choose when signing up.
 */
public class ExaminationSiteListBean {
    private int id;
    private String name;
    /**
     * This is the only settable field and is not part of the site data.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
