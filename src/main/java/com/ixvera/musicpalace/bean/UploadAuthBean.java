/*
 * Wraps a list of id and name pairs; both the list and each entry are read-only.
 */
package com.ixvera.musicpalace.bean;

import java.util.List;

/**
 * Video types a user may upload.
 */
public class UploadAuthBean {
    /**
     * Null when never set, so check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** One type. */
    public static class ListBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

    }

}
