/*
 * Holds one ad entry as four strings with plain getters and setters, so an entry can be filled
 * from a response or built in code.
 */
package com.ixvera.musicpalace.bean.resp;

/**
 * 系统广告：名称与图片。
 */
public class SysAdsBean {
    /**
     * The id is text, not a number, so compare it with equals.
     */
    private String id;
    private String name;
    private String thumb;
    private String link;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
