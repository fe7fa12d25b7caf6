package com.ixvera.musicpalace.bean.resp;

import java.util.List;

/**
 * The user's invoice applications, under "data".
 */
public class InvoiceOrderInfoListBean {
    private List<InvoiceOrderInfoBean> data;

    public List<InvoiceOrderInfoBean> getData() {
        return data;
    }
}
