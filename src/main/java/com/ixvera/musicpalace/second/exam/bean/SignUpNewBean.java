/*
 * Holds a list of sign-up entries. Each DataBean carries a sign_id as well as the name, phone and
 * major fields.
 */
package com.ixvera.musicpalace.second.exam.bean;

import java.util.List;

/**
 * A page of the students signed up for an exam.
 */
public class SignUpNewBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One sign-up entry. It is read-only, and major is kept as an int code.
     */
    public static class DataBean {
        private int sign_id;
        private String user_name;
        private String mobile;
        private int major;

        public int getSign_id() {
            return sign_id;
        }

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
}
