/*
 * Immutable category list row set only in the constructor: header marks a group title, and id and
 * value are stored as passed in either case.
 */
package com.ixvera.musicpalace.bean.temp;

/**
 * 分类列表项：分组标题（header）或一个分类（id、名称）。
 */
public class MusicCategoryItem {

    private boolean header;
    private int id;
    private String value;

    public MusicCategoryItem(boolean header, int id, String value) {
        this.header = header;
        this.id = id;
        this.value = value;
    }

    public boolean isHeader() {
        return header;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
