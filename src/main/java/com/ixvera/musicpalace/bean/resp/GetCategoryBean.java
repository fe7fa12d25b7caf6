/*
 * Holds a category's id, parent id, title and practice flag, together with its paged item list as
 * a nested GetListBean.
 */
package com.ixvera.musicpalace.bean.resp;

/**
 * 分类（GET_DOCUMENT_GET_CATEGORY 等）：分类信息，data 为该分类下的分页列表。
 */
public class GetCategoryBean {
    private int id;
    private int pid;
    private String title;
    private int is_practice;
    /**
     * Stays null unless it is set from outside, since nothing in this class initialises it.
     */
    private GetListBean data;

    public int getId() {
        return id;
    }

    public int getPid() {
        return pid;
    }

    public String getTitle() {
        return title;
    }

    public int getIs_practice() {
        return is_practice;
    }

    public GetListBean getData() {
        return data;
    }
}
