/*
 * Read-only holder with a title, a thumbnail address and the add time as text.
 */
package com.ixvera.musicpalace.second.myclass.bean;

/**
 * 成员浏览过的一条内容。
 */
public class MemberBrowseBean {
    private String title;
    private String thumb;
    private String addtime;
    /**
     * click is the view count as an int.
     */
    private int click;

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getAddtime() {
        return addtime;
    }

    public int getClick() {
        return click;
    }
}
