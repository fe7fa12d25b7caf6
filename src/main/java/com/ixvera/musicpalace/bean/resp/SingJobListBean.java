package com.ixvera.musicpalace.bean.resp;

import java.util.List;

/**
 * A page of the user's sing jobs, grouped by day.
 */
public class SingJobListBean {

    private List<SingJobBean> data;

    public List<SingJobBean> getData() {
        return data;
    }
}
