/*
 * Plain mutable record of one aspiration card use: every field is a String whose getter and setter
 * store and return the value unchanged, null included.
 */
package com.ixvera.musicpalace.bean.temp;

/**
 * 一次志愿卡使用记录。
 */
public class AspirationCardUseItem {
    private String id;
    private String name;
    /**
     * Both times stay raw strings, and nothing here parses or compares them.
     */
    private String create_time;
    private String expiration_time;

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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getExpiration_time() {
        return expiration_time;
    }

    public void setExpiration_time(String expiration_time) {
        this.expiration_time = expiration_time;
    }
}
