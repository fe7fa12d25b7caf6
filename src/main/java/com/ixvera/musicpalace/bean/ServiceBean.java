/*
 * A read-only support contact record: id, title, wechat handle and user id.
 */
package com.ixvera.musicpalace.bean;

/**
 * 客服信息：微信号和客服用户 id。
 */
public class ServiceBean {
    /**
     * Integer rather than int, so getId returns null when no id was set.
     */
    private Integer id;
    private String title;
    private String wechat;
    private String user_id;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getWechat() {
        return wechat;
    }

    public String getUser_id() {
        return user_id;
    }
}
