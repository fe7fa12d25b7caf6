/*
 * Holds a single read-only text field and nothing else.
 */
package com.ixvera.musicpalace.bean.resp;

/**
 * 首页中部公告，content 为公告文字。
 */
public class HomeAdsBean {
    private String content;

    public String getContent() {
        return content;
    }
}
