package com.ixvera.musicpalace.bean;

/**
 * 新建班级的结果：id 为新群的 IM 群号。
 */
public class CreateGroupBean {
    private String id;

    public String getId() {
        return id;
    }
}
