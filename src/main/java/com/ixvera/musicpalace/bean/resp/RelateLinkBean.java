/*
 * Holds one related link entry: an id, display texts, a logo and a target url, all only read here.
 */
package com.ixvera.musicpalace.bean.resp;

/**
 * 相关链接（音乐社团）。type 1 打开自己的 url，其他类型打开社团主页。
 */
public class RelateLinkBean {
    private int id;
    private String title;
    private String logo;
    private String address;
    /**
     * An int compared as a number; it reads as 0 when no value was given.
     */
    private int type;
    private String url;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getAddress() {
        return address;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
