package com.ixvera.musicpalace.bean.temp;

/**
 * One VIP benefit row: a bundled icon, a title and a line under it.
 */
public class VipOnlyItem {
    private int iconId;
    private String title;
    private String subTitle;

    public int getIconId() {
        return iconId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
