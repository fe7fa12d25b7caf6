/*
 * Share-message fields are collected through setters; only mId and type can be read back, and the
 * other five fields are write-only in this class.
 */
package com.ixvera.musicpalace.bean;

/**
 * 作品/课程分享消息的内容（以 JSON 放在聊天自定义消息里）。
 */
public class ProductBean {
    private String businessID;
    private int mId;
    /**
     * type is a String, while mId is an int.
     */
    private String type;
    private String title;
    private String mCover;
    private String time;
    private String address;

    /**
     * businessID has no getter, so once set it can be read only reflectively, for example by a
     * JSON serialiser working on fields.
     */
    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public int getmId() {
        return mId;
    }

    public void setmId(int mId) {
        this.mId = mId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setmCover(String mCover) {
        this.mCover = mCover;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
