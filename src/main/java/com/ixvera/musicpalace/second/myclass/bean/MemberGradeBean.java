/*
 * Read-only pair of a title and an int type code.
 */
package com.ixvera.musicpalace.second.myclass.bean;

/**
 * 会员等级的一项；type 0 显示标签。
 */
public class MemberGradeBean {
    private String title;
    private int type;

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
