/*
 * A category level with id, pid, title, link, thumb and is_open, plus a data list of nested
 * ListBean entries that carry only id, pid and title. Every field except is_open has a setter, and
 * the ListBean fields are read-only.
 */
package com.ixvera.musicpalace.bean;

import java.util.List;

/**
 * 练习分类：分类信息和其子分类列表 data。
 */
public class ZxlxBean {
    private int id;
    private int pid;
    private String title;
    private String link;
    private String thumb;
    /**
     * is_open is an int with only a getter, so it keeps whatever value was loaded and reads 0 when
     * absent.
     */
    private int is_open;
    private List<ListBean> data;

    /**
     * 子分类。
     */
    public static class ListBean {
        private int id;
        private int pid;
        private String title;

        public int getId() {
            return id;
        }

        public int getPid() {
            return pid;
        }

        public String getTitle() {
            return title;
        }
    }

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

    public int getIs_open() {
        return is_open;
    }

    public List<ListBean> getData() {
        return data;
    }

    public void setData(List<ListBean> data) {
        this.data = data;
    }
}
