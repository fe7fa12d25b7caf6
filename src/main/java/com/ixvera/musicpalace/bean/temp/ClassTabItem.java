package com.ixvera.musicpalace.bean.temp;

import java.util.List;

/**
 * A tab of the master class: category id, its name and the lessons shown under it.
 */
public class ClassTabItem {
    private int id;
    private String tabName;
    private List<TeachingOnlineItem> lstData;

    public ClassTabItem(int id, String tabName, List<TeachingOnlineItem> lstData) {
        this.id = id;
        this.tabName = tabName;
        this.lstData = lstData;
    }

    public String getTabName() {
        return tabName;
    }

    public List<TeachingOnlineItem> getLstData() {
        return lstData;
    }
}
