/*
 * A tab description whose constructor sets the title and both icon ints; only getters follow, so
 * nothing changes after construction.
 */
package com.ixvera.musicpalace.bean;

/**
 * 底部 tab：标题和选中/未选中图标。
 */
public class MainTabEntityBean {
    private String title;
    private int selectedIcon;
    private int unSelectedIcon;

    /**
     * Arguments run selected icon, then unselected icon; swapping them swaps the tab's two states.
     */
    public MainTabEntityBean(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    public String getTitle() {
        return title;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    public int getUnSelectedIcon() {
        return unSelectedIcon;
    }
}
