package com.ixvera.musicpalace.bean;

import java.util.List;

/**
 * One audio of a test result: its kind (1 main, 2 extra, 3 sight-singing), file and the examiners' remarks.
 */
public class AudioBean {
    private int type;
    private String path;
    private List<String> remark;

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public List<String> getRemark() {
        return remark;
    }
}
