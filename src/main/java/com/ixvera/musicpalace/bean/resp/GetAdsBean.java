/*
 * Holds one banner's image, name, int type and linked article id, all read-only.
 */
package com.ixvera.musicpalace.bean.resp;

/**
 * 广告/轮播图。type 1 为文章，article_id 为文章 id。
 */
public class GetAdsBean {
    private String thumb;
    private String name;
    private int type;
    /**
     * Nothing here checks type, so callers must test it before using article_id.
     */
    private int article_id;

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getArticle_id() {
        return article_id;
    }
}
