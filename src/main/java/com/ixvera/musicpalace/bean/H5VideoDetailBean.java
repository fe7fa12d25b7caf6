/*
 * Groups four strings for a lesson (title, content, image and video), each read through its own
 * getter, with no setters.
 */
package com.ixvera.musicpalace.bean;

/**
 * An online lesson: title, text, picture and video.
 */
public class H5VideoDetailBean {
    /**
     * All four fields start null, and nothing in this class assigns them.
     */
    private String title;
    private String content;
    private String image;
    private String video;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getVideo() {
        return video;
    }

}
