/*
 * Immutable value holding a label, a drawable resource id and an optional short preset id, all
 * read through getters.
 */
package com.ixvera.musicpalace.bean;

/**
 * 录音效果的场景或乐器：名称、图标和混响预设（乐器不带预设）。
 */
public class AudioChangJingBean {

    private String title;
    private int resId;
    /**
     * This stays 0 when the two-argument constructor is used.
     */
    private short changjingId;

    public AudioChangJingBean(String title, int resId) {
        this.title = title;
        this.resId = resId;
    }

    public AudioChangJingBean(String title, int resId, short changjingId) {
        this(title, resId);
        this.changjingId = changjingId;
    }

    public String getTitle() {
        return title;
    }

    public int getResId() {
        return resId;
    }

    public short getChangjingId() {
        return changjingId;
    }
}
