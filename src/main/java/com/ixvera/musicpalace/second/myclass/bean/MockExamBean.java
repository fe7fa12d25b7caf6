/*
 * Read-only holder for one mock exam; every field has a getter only.
 */
package com.ixvera.musicpalace.second.myclass.bean;

/**
 * 模拟考的一项；type 0 官方、其他自建；admin_id 为创建者。
 */
public class MockExamBean {
    private int id;
    private String title;
    private String image;
    private int type;
    /**
     * is_open is an int flag; this class fixes no meaning for its values.
     */
    private int is_open;
    /**
     * admin_id is an int id that is returned unchanged.
     */
    private int admin_id;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public int getType() {
        return type;
    }

    public int getIs_open() {
        return is_open;
    }

    public int getAdmin_id() {
        return admin_id;
    }
}
