/*
 * Turns a detail response into lists of URLs. The raw comma-joined image text and the list of
 * audio objects are kept as read, and are converted only when a getter is called, so each call
 * builds a new list. The title is passed through unchanged.
 */
package com.ixvera.musicpalace.bean.resp;

import java.util.ArrayList;
import java.util.List;

/**
 * 歌词 / 曲目详情（GET_DOCUMENT_GET_INFO）：标题、曲谱图片和音频。
 * 与文档列表项的字段同形：图片是逗号分隔的地址，音频是 {music, title} 的数组；这里都给出地址列表。
 */
public class LyricDetailBean {

    private String title;
    private String images;
    private List<MusicBean> music;

    public String getTitle() {
        return title;
    }

    /**
     * 曲谱图片地址，按顺序；没有图片时为 null。
     */
    public List<String> getImages() {
        // Blank or all-space text gives null rather than an empty list, so callers must test for
        // null.
        if (images == null || images.trim().isEmpty()) {
            return null;
        }
        List<String> urls = new ArrayList<>();
        // Each piece is trimmed, and empty pieces from doubled or trailing commas are dropped:
        // "a.png, ,b.png," gives [a.png, b.png].
        for (String url : images.split(",")) {
            if (!url.trim().isEmpty()) {
                urls.add(url.trim());
            }
        }
        return urls;
    }

    /**
     * 音频地址，按顺序；没有音频时为 null。
     */
    public List<String> getMusic() {
        if (music == null) {
            return null;
        }
        List<String> urls = new ArrayList<>();
        for (MusicBean bean : music) {
            // A null entry stays as a null URL, so the positions still match the audio array one
            // for one.
            urls.add(bean == null ? null : bean.getMusic());
        }
        return urls;
    }
}
