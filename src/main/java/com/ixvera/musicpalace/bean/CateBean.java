package com.ixvera.musicpalace.bean;

/**
 * A tab of a scoring or ranking screen: the id sent as filter, its title and whether it is selected.
 */
public class CateBean {
    public CateBean(int id, String title, boolean select) {
        this.id = id;
        this.title = title;
        this.select = select;
    }

    private int id;
    private String title;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
