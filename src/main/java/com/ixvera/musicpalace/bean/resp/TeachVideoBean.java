package com.ixvera.musicpalace.bean.resp;

/**
 * A video course: title, cover and video.
 */
public class TeachVideoBean {
    private String title;
    private String image;
    private String video;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getVideo() {
        return video;
    }

}
