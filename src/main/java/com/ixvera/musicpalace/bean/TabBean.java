/*
 * Adapts a key and a title to FlycoTabLayout's CustomTabEntity so tabs can be built from keys of
 * any type.
 */
package com.ixvera.musicpalace.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 标签页：键（分类 id 等）和标题，无图标。
 */
public class TabBean implements CustomTabEntity {

    /**
     * Declared as Object, so callers must cast it back to the type they stored.
     */
    private Object tabKey;
    private String tabTitle;

    public TabBean(Object tabKey, String tabTitle) {
        this.tabKey = tabKey;
        this.tabTitle = tabTitle;
    }

    public Object getTabKey() {
        return tabKey;
    }

    @Override
    public String getTabTitle() {
        return tabTitle;
    }

    @Override
    public int getTabSelectedIcon() {
        // Fixed at 0 for both states; the key and title are the only per-tab data.
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
