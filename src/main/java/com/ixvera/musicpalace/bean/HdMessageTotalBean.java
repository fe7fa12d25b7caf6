/*
 * Wraps a list of HdMessageBean entries under a single data field.
 */
package com.ixvera.musicpalace.bean;

import java.util.List;

/**
 * 互动消息列表（GET_HD_NOTICE）。
 */
public class HdMessageTotalBean {
    private List<HdMessageBean> data;

    public List<HdMessageBean> getData() {
        return data;
    }
}
