/*
 * Holds one record's remark, an int change_type and two time strings, all read-only. It is the
 * element type of the member rows' dynamic lists in ClassDynamicListBean and FriendsDynamicsBean.
 */
package com.ixvera.musicpalace.bean.resp;

/**
 * 动态中的一条学习记录（录制或浏览）。
 */
public class DynamicContentBean {
    private String remark;
    private int change_type;
    private String browse_time;
    private String create_time;

    public String getRemark() {
        return remark;
    }

    public int getChange_type() {
        return change_type;
    }

    public String getBrowse_time() {
        return browse_time;
    }

    public String getCreate_time() {
        return create_time;
    }
}
