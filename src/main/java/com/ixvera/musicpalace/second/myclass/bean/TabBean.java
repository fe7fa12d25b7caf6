/*
 * Read-only tab name and selected flag; neither has a setter.
 */
package com.ixvera.musicpalace.second.myclass.bean;

/**
 * 标题栏的一个页签。
 */
public class TabBean {
    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }
}
