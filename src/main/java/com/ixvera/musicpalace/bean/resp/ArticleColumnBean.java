/*
 * Holds one column's id and name, both read-only, with no other state or logic.
 */
package com.ixvera.musicpalace.bean.resp;

/**
 * 资讯栏目：首页资讯标签的一项，id 为栏目 id（文章列表的 cid）。
 */
public class ArticleColumnBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
