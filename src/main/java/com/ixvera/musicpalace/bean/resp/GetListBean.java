/*
 * Holds a paged list under either data or list. Both are GetInfoBean lists, so callers must check
 * which one is non-null.
 */
package com.ixvera.musicpalace.bean.resp;

import java.util.List;

/**
 * 分页列表接口的 data：列表在 data（部分接口在 list）中。
 */
public class GetListBean {
    private List<GetInfoBean> data;
    private List<GetInfoBean> list;

    public List<GetInfoBean> getData() {
        return data;
    }

    public List<GetInfoBean> getList() {
        return list;
    }
}
