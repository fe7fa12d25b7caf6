package com.ixvera.musicpalace.bean.goods;

/**
 * The evaluation of one ordered goods, sent as JSON with the order: order-goods id, goods id,
 * stars, text and the uploaded photo paths.
 */
public class EvaluateBean {
    private String id;
    private String goods_id;
    private String star;
    private String content;
    private String thumb;

    public EvaluateBean(String id, String goods_id) {
        this.id = id;
        this.goods_id = goods_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
