/*
 * Mutable holder for one audio row with a plain setter and getter for every field. The code keeps
 * no link between the single remark string and the remarks list, so each is set and read on its
 * own.
 */
package com.ixvera.musicpalace.bean;

import java.util.List;

/**
 * One audio row of the new transcript: its label, file and the examiners' remarks.
 */
public class AudioNewBean {
    private String name;
    private String path;
    private String remark;
    private List<String> remarks;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getRemarks() {
        return remarks;
    }

    public void setRemarks(List<String> remarks) {
        this.remarks = remarks;
    }
}
