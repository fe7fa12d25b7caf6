/*
 * Wraps a single id string that its only getter returns unchanged.
 */
package com.ixvera.musicpalace.bean;

/**
 * 新增记录后服务器返回的 id。
 */
public class GetIdBean {

    private String id;

    public String getId() {
        return id;
    }
}
