/*
 * Holds the two strings of a news detail response, both only read here.
 */
package com.ixvera.musicpalace.bean.resp;

/**
 * 资讯详情：body 为正文 HTML，thumb 为缩略图（分享用）。
 */
public class NewsInfoBean {
    private String body;
    private String thumb;

    public String getBody() {
        return body;
    }

    public String getThumb() {
        return thumb;
    }
}
