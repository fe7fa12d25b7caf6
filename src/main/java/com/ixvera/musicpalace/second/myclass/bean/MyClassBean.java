/*
 * Read-only holder for one class: group id, name, image and the top flag.
 */
package com.ixvera.musicpalace.second.myclass.bean;

/**
 * 我的班级的一项；is_top 非 0 为置顶。
 */
public class MyClassBean {
    /**
     * group_id is a String, unlike the int ids used in the neighbouring holders.
     */
    private String group_id;
    private String group_name;
    private String group_image;
    private int is_top;

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getGroup_image() {
        return group_image;
    }

    public int getIs_top() {
        return is_top;
    }
}
