package com.ixvera.musicpalace.second.exam.bean;

/**
 * A student a teacher signed up for an exam.
 */
public class SignUpBean {
    private String user_name;
    private String mobile;
    private int major;

    public String getUser_name() {
        return user_name;
    }

    public String getMobile() {
        return mobile;
    }

    public int getMajor() {
        return major;
    }
}
