package com.ixvera.musicpalace.bean;

import java.util.List;

/**
 * A page of the exam center list.
 */
public class TestNewListBean {
    private List<TestNewDetailBean> data;

    public List<TestNewDetailBean> getData() {
        return data;
    }
}
