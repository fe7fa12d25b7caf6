/*
 * A mutable category record with id, pid, title, link and thumb, each with a getter and setter,
 * plus a list of ZxlxBean children that can be set but has no getter here.
 */
package com.ixvera.musicpalace.bean;

import java.util.List;

/**
 * 综合练习分类：分类信息和其下的练习分类 data。
 */
public class ZhlxBean {
    private int id;
    private int pid;
    private String title;
    private String link;
    private String thumb;
    /**
     * The element type is ZxlxBean, whose own data list in turn holds ZxlxBean.ListBean entries,
     * so this forms three levels.
     */
    private List<ZxlxBean> data;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setData(List<ZxlxBean> data) {
        this.data = data;
    }
}
