/*
 * Holds one work post as read from a response; every field is only read here. The category fields
 * are boxed Integers and can be null, while the counters click, star and comment are primitives
 * that read as 0 when absent.
 */
package com.ixvera.musicpalace.bean.resp;

/**
 * 作品动态（声乐、器乐作品）：作者、标题、音频、分类、播放/点赞/评论数。
 * type 1 为声乐，否则为器乐；可为空的分类字段用包装类型。
 */
public class RecentNewsBean {

    private int id;
    private int uid;
    private String title;
    private String content;
    private String nickname;
    /**
     * A long, not text, unlike create_time in several other beans of this package; this class does
     * not fix its unit.
     */
    private long create_time;
    /**
     * Boxed, so a caller test such as type == 1 unboxes it and throws a NullPointerException when
     * it is null.
     */
    private Integer type;
    private Integer vocal_music_type;
    private String musical_Instruments_title;
    private Integer musical_Instruments_type;
    private String ip_address;
    private int click;
    private int star;
    private int comment;
    /**
     * Raw text passed through as is; unlike LyricDetailBean, no splitting into a list happens
     * here.
     */
    private String images;
    private String file_url;

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getNickname() {
        return nickname;
    }

    public long getCreate_time() {
        return create_time;
    }

    public Integer getType() {
        return type;
    }

    public Integer getVocal_music_type() {
        return vocal_music_type;
    }

    public String getMusical_Instruments_title() {
        return musical_Instruments_title;
    }

    public Integer getMusical_Instruments_type() {
        return musical_Instruments_type;
    }

    public String getIp_address() {
        return ip_address;
    }

    public int getClick() {
        return click;
    }

    public int getStar() {
        return star;
    }

    public int getComment() {
        return comment;
    }

    public String getImages() {
        return images;
    }

    public String getFile_url() {
        return file_url;
    }
}
