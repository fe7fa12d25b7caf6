package com.ixvera.musicpalace.bean.resp;

import java.util.List;

/**
 * A group of online theory questions (kt_group_name) and its questions.
 */
public class OnlineYuleItemSuperBean {

    private String kt_group_name;
    private List<OnlineYuleItemBean> data;

    public String getKt_group_name() {
        return kt_group_name;
    }

    public List<OnlineYuleItemBean> getData() {
        return data;
    }
}
