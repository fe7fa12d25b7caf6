/*
 * Read-only sign-up details: body text, plus a title and an audio string for each of the ear and
 * appreciation sections.
 */
package com.ixvera.musicpalace.bean;

/**
 * Details of a sign-up: its text and the ear-training / appreciation audios.
 */
public class SignUpDetailBean {
    private String content;
    private String ear_title;
    /**
     * Each audio is one string, not a list like the music lists in ExercuseDetailBean.
     */
    private String ear_music;
    private String appreciate_title;
    private String appreciate_music;

    public String getContent() {
        return content;
    }

    public String getEar_title() {
        return ear_title;
    }

    public String getEar_music() {
        return ear_music;
    }

    public String getAppreciate_title() {
        return appreciate_title;
    }

    public String getAppreciate_music() {
        return appreciate_music;
    }
}
