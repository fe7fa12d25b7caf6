package com.ixvera.musicpalace.bean;

import java.util.List;

/**
 * The exam list answer whose page object sits under data.
 */
public class TestNewList1Bean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<TestNewDetailBean> data;

        public List<TestNewDetailBean> getData() {
            return data;
        }

    }
}
